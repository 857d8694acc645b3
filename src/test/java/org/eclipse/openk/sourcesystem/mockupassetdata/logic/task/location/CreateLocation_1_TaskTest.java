/*
 * Unit tests for CreateLocation_1_Task, which builds a Location from
 * CreateLocation_1_ExecutionParameters. A null parameter object must raise
 * IllegalArgumentException. A filled parameter object must yield a Location whose key, electronic
 * address, street addresses, phones, coordinate reference system and x and y positions all come
 * from the parameters. All tests share one static Mockito spy of IServiceLogicController as the
 * task's controller, and the logger tests check that the logger exists and is typed by the task
 * class.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.location;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.spy;

import java.io.IOException;
import java.util.Collections;
import java.util.UUID;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.domain.assetdata.model.core.ElectronicAddress;
import org.eclipse.openk.domain.assetdata.model.core.StreetAddress;
import org.eclipse.openk.domain.assetdata.model.core.TelephoneNumber;
import org.eclipse.openk.domain.assetdata.model.location.Location;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.location.parameters.CreateLocation_1_ExecutionParameters;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExpectedException;

public class CreateLocation_1_TaskTest implements IUnitTest {

    /**
     * Static and shared by every test, so any stubbing added to it would carry over into the other
     * tests.
     */
    private static final IServiceLogicController<?> CONTEXT_MOCK = spy(IServiceLogicController.class);
    private static final String COORDINATE_REFERENCE_SYSTEM = "coordinateReferenceSystem";
    /**
     * A fixed UUID, so the expected key can be rebuilt from the parameters and compared with the
     * result's key.
     */
    private static final UUID LOCATION_UUID = UUID.fromString("db31ef58-8432-4674-a9ce-c1ee97091718");
    private static final String X_POSITION = "xPosition";
    private static final String Y_POSITION = "yPosition";
    /**
     * JUnit needs the rule field to be public. It starts with no expectation, so a test that sets
     * none fails on any exception.
     */
    @Rule
    public ExpectedException thrown = ExpectedException.none();

    @Test
    public void executeTaks_whenExecutionParametersIsNull_thenExceptionIsThrown() throws IllegalArgumentException, IOException {
        CreateLocation_1_Task task = new CreateLocation_1_Task(CONTEXT_MOCK);

        // The expectation has to be registered before execute runs, because an exception thrown
        // before this line would fail the test.
        thrown.expect(IllegalArgumentException.class);
        task.execute(null, null);
    }

    @Test
    public void executeTaks_whenExecutionParametersGiven_thenTaskHasValues() throws IllegalArgumentException, IOException {
        CreateLocation_1_Task task = new CreateLocation_1_Task(CONTEXT_MOCK);

        // Empty domain objects are enough, since only their presence in the result is checked and
        // not their contents.
        ElectronicAddress electronicAddress = new ElectronicAddress();
        TelephoneNumber phones = new TelephoneNumber();
        StreetAddress streetAddress = new StreetAddress();

        CreateLocation_1_ExecutionParameters executionParameters = new CreateLocation_1_ExecutionParameters();
        executionParameters.setLocationUuid(LOCATION_UUID);
        executionParameters.setElectronicAddress(electronicAddress);
        // Single-element lists, so index 0 of the matching result lists must hold these objects.
        executionParameters.setTelephoneNumbers(Collections.singletonList(phones));
        executionParameters.setStreetAdresses(Collections.singletonList(streetAddress));
        executionParameters.setCoordinateReferenceSystem(COORDINATE_REFERENCE_SYSTEM);
        executionParameters.setxPosition(X_POSITION);
        executionParameters.setyPosition(Y_POSITION);

        Location result = task.execute(null, executionParameters);

        assertThat(result).isNotNull();
        // The key is compared by equality with one rebuilt from the Location class and the same
        // UUID, so the task may create its own Key instance.
        assertThat(result.getKey()).isEqualTo(new Key(Location.class, executionParameters.getLocationUuid()));
        assertThat(result.getElectronicAddress()).isNotNull();
        // The cast to Object makes AssertJ apply its plain object assertion to the list element.
        assertThat((Object) result.getStreetAddresses().get(0)).isNotNull();
        assertThat((Object) result.getPhones().get(0)).isNotNull();
        assertThat(result.getCoordinateReferenceSystem()).isEqualTo(COORDINATE_REFERENCE_SYSTEM);
        assertThat(result.getXPosition()).isEqualTo(X_POSITION);
        assertThat(result.getYPosition()).isEqualTo(Y_POSITION);
    }

    @Test
    public void getLogger_shouldNotBeNull() {
        CreateLocation_1_Task task = new CreateLocation_1_Task(CONTEXT_MOCK);

        ILogger logger = task.getLogger();

        assertThat(logger).isNotNull();
    }

    @Test
    public void getLogger_typeShouldBeCorrect() {
        CreateLocation_1_Task task = new CreateLocation_1_Task(CONTEXT_MOCK);

        ILogger logger = task.getLogger();

        assertThat(logger.getType()).isEqualTo(CreateLocation_1_Task.class);
    }
}
