/*
 * Unit tests for CreateOrganisation_1_Task, which turns a filled parameter object into an
 * Organisation. Every test builds a new task around one shared Mockito spy of the service logic
 * controller. Each execute test passes null as the first argument. Passing null parameters must
 * raise IllegalArgumentException. Passing a UUID, one electronic address and one-element lists of
 * telephone numbers and street addresses must yield an organisation carrying those values. The
 * logger tests check that the task supplies a logger tied to its own class.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.contactdata;

import java.io.IOException;
import java.util.Collections;
import java.util.UUID;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.domain.assetdata.model.contactdata.Organisation;
import org.eclipse.openk.domain.assetdata.model.core.ElectronicAddress;
import org.eclipse.openk.domain.assetdata.model.core.StreetAddress;
import org.eclipse.openk.domain.assetdata.model.core.TelephoneNumber;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.contactdata.parameters.CreateOrganisation_1_ExecutionParameters;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExpectedException;
import org.mockito.Mockito;

public class CreateOrganisation_1_TaskTest implements IUnitTest {

	/**
	 * Static, so all tests share one spy of the interface; no test stubs it, and the task only
	 * needs it as a constructor argument.
	 */
	private static final IServiceLogicController<?> CONTEXT_MOCK = Mockito.spy(IServiceLogicController.class);

	/**
	 * A fixed UUID lets the values test rebuild the expected key and compare it with the task's
	 * output.
	 */
	private static final UUID ORGANISATION_UUID = UUID.fromString("af78a5f6-0100-43a2-a0a8-c2d6d901c1bc");

	/**
	 * With none() as the default, a test that never calls expect fails on any exception; a test
	 * that does call expect passes only if that exception is thrown.
	 */
	@Rule
	public ExpectedException thrown = ExpectedException.none();

	@Test
	public void executeTaks_whenExecutionParametersIsNull_thenResultIsNull() throws IllegalArgumentException, IOException {
		CreateOrganisation_1_Task task = new CreateOrganisation_1_Task(CONTEXT_MOCK);

        // The expectation must be set before execute, because nothing after the throwing call
        // runs; the test passes only if execute throws IllegalArgumentException for null
        // parameters.
        thrown.expect(IllegalArgumentException.class);

        task.execute(null, null);
	}

	@Test
	public void executeTaks_whenExecutionParametersGiven_thenTaskCanBeExecuted() throws IllegalArgumentException, IOException {
		CreateOrganisation_1_Task task = new CreateOrganisation_1_Task(CONTEXT_MOCK);
		// These are unstubbed mocks, including the UUID, so this test checks only that execute
		// returns an object and makes no claim about the copied values.
		ElectronicAddress electronicAddress = Mockito.mock(ElectronicAddress.class);
		TelephoneNumber phones = Mockito.mock(TelephoneNumber.class);
		StreetAddress streetAddress = Mockito.mock(StreetAddress.class);
		UUID organisationUuid = Mockito.mock(UUID.class);

		CreateOrganisation_1_ExecutionParameters executionParameters = new CreateOrganisation_1_ExecutionParameters();
		executionParameters.setOrganisationUuid(organisationUuid);
		executionParameters.setElectronicAddress(electronicAddress);
		executionParameters.setTelephoneNumbers(Collections.singletonList(phones));
		executionParameters.setStreetAdresses(Collections.singletonList(streetAddress));

		Organisation result = task.execute(null, executionParameters);

		Assertions.assertThat(result).isNotNull();
	}

	@Test
	public void executeTaks_whenExecutionParametersGiven_thenTaskHasValues() throws IllegalArgumentException, IOException {
		CreateOrganisation_1_Task task = new CreateOrganisation_1_Task(CONTEXT_MOCK);
		// Real, empty instances are used here so that the getters on the result return the actual
		// objects passed in, not mocks.
		ElectronicAddress electronicAddress = new ElectronicAddress();
		TelephoneNumber phones = new TelephoneNumber();
		StreetAddress streetAddress = new StreetAddress();

		CreateOrganisation_1_ExecutionParameters executionParameters = new CreateOrganisation_1_ExecutionParameters();
		executionParameters.setOrganisationUuid(ORGANISATION_UUID);
		executionParameters.setElectronicAddress(electronicAddress);
		executionParameters.setTelephoneNumbers(Collections.singletonList(phones));
		executionParameters.setStreetAdresses(Collections.singletonList(streetAddress));

		Organisation result = task.execute(null, executionParameters);

		Assertions.assertThat(result).isNotNull();
		// The expected key is rebuilt from Organisation.class and the UUID read back from the
		// parameters, so this holds only if the task keys the organisation with that class and id.
		Assertions.assertThat(result.getKey()).isEqualTo(new Key(Organisation.class, executionParameters.getOrganisationUuid()));
		Assertions.assertThat(result.getElectronicAddress()).isNotNull();
		// The cast selects the assertThat(Object) overload for the first list element; the same
		// pattern checks the first phone below.
		Assertions.assertThat((Object) result.getStreetAddresses().get(0)).isNotNull();
		Assertions.assertThat((Object) result.getPhones().get(0)).isNotNull();
	}

	@Test
	public void getLogger_shouldNotBeNull() {
		CreateOrganisation_1_Task task = new CreateOrganisation_1_Task(CONTEXT_MOCK);

		ILogger logger = task.getLogger();

		Assertions.assertThat(logger).isNotNull();
	}

	@Test
	public void getLogger_typeShouldBeCorrect() {
		CreateOrganisation_1_Task task = new CreateOrganisation_1_Task(CONTEXT_MOCK);

		ILogger logger = task.getLogger();

		// The logger must report the task class itself as its type.
		Assertions.assertThat(logger.getType()).isEqualTo(CreateOrganisation_1_Task.class);
	}
}
