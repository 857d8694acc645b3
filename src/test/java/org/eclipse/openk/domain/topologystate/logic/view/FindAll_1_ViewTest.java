/*
 * Checks FindAll_1_View, which is built around an IServiceLogicController and returns the
 * topology-state messages it finds through executeQuery. Each query test first creates an
 * InMemoryRepository and builds the view over a Mockito spy of the controller. It then stubs
 * getRepository("topology-state") to return that repository and calls executeQuery with a null
 * argument. The expected result is null for an empty repository, and otherwise every stored
 * message of all five message kinds. The logger tests only construct the view and never stub the
 * controller.
 */
package org.eclipse.openk.domain.topologystate.logic.view;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;
import java.util.Collection;
import java.util.UUID;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.domain.topologystate.model.core.CommunicationStateMessage;
import org.eclipse.openk.domain.topologystate.model.core.ControlStageMessage;
import org.eclipse.openk.domain.topologystate.model.core.ITopologyStateMessage;
import org.eclipse.openk.domain.topologystate.model.core.OperatingStateMessage;
import org.eclipse.openk.domain.topologystate.model.core.SwitchStateMessage;
import org.eclipse.openk.domain.topologystate.model.core.TapChangerStateMessage;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.InMemoryRepository;
import org.junit.Test;
import org.mockito.Mockito;

public final class FindAll_1_ViewTest implements IUnitTest {
	/**
	 * Three of the five keys below share this UUID and differ only in message class. The query
	 * test still expects all three messages back, so it relies on the repository telling keys
	 * apart by class as well as by UUID.
	 */
	private static final UUID   ENERGY_SOURCE_REFERENCE_UUID   = UUID.fromString("0fe1c631-490e-46d1-acf0-9f1eaa53522f");
	private static final Key    COMMUNICATION_STATE_REFERENCE_KEY = new Key(CommunicationStateMessage.class, ENERGY_SOURCE_REFERENCE_UUID);
	private static final Key    CONTROL_STAGE_REFERENCE_KEY = new Key(ControlStageMessage.class, ENERGY_SOURCE_REFERENCE_UUID);
	private static final Key    OPERATING_STATE_REFERENCE_KEY = new Key(OperatingStateMessage.class, ENERGY_SOURCE_REFERENCE_UUID);
	/**
	 * The switch and tap-changer keys use their own UUIDs, so the fixture mixes keys that share a
	 * UUID with keys that do not.
	 */
	private static final Key    SWITCH_STATE_REFERENCE_KEY = new Key(SwitchStateMessage.class, UUID.fromString("ce9e868a-d575-4688-aef4-fb217919ec2e"));
	private static final Key    TAP_CHANGER_STATE_REFERENCE_KEY = new Key(TapChangerStateMessage.class, UUID.fromString("abddaf44-13e6-46a3-8f87-0d675ea78659"));


	/**
	 * This annotation records the reason for using the raw IRepository type in the test body.
	 */
	@SuppressWarningsReason(reasons = Reason.Java_NecessaryUsageOfRawType)
	@Test
	public void executeQuery_whenRepositoryContainsNoTopologyStateMessages_thenResultIsNull() throws IllegalArgumentException, IOException {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);
		// The repository is left empty, and the expected outcome is null rather than an empty
		// collection, so callers of the view must check for null.
		IRepository repository = new InMemoryRepository();

		FindAll_1_View view = new FindAll_1_View(serviceController);

		// The stub is set up after the view is constructed. A result here therefore depends on the
		// view asking the controller for its repository when executeQuery runs, not when it is
		// built.
		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		// When
		Collection<ITopologyStateMessage> result = view.executeQuery(null);

		// Then
		assertThat(result).isNull();
	}

	@SuppressWarningsReason(reasons = Reason.Java_NecessaryUsageOfRawType)
	@Test
	public void executeQuery_whenRepositoryContainsTopologyStateMessages_thenResultIsNotNull() throws IllegalArgumentException, IOException {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);
		IRepository repository = new InMemoryRepository();

		CommunicationStateMessage communicationStateMessage = new CommunicationStateMessage.CommunicationStateMessageBuilder()
				.withKey(COMMUNICATION_STATE_REFERENCE_KEY)
				.build();

		ControlStageMessage controlStageMessage = new ControlStageMessage.ControlStageMessageBuilder()
				.withKey(CONTROL_STAGE_REFERENCE_KEY)
				.build();

		OperatingStateMessage operatingStateMessage = new OperatingStateMessage.OperatingStateMessageBuilder()
				.withKey(OPERATING_STATE_REFERENCE_KEY)
				.build();

		SwitchStateMessage switchStateMessage = new SwitchStateMessage.SwitchStateMessageBuilder()
				.withKey(SWITCH_STATE_REFERENCE_KEY)
				.build();

		TapChangerStateMessage tapChangerStateMessage = new TapChangerStateMessage.TapChangerStateMessageBuilder()
				.withKey(TAP_CHANGER_STATE_REFERENCE_KEY)
				.build();

		// All five messages go in through one varargs insert, one per message class. Missing any
		// class would leave that kind of message untested by the find-all query.
		repository.insert(communicationStateMessage, controlStageMessage, operatingStateMessage, switchStateMessage, tapChangerStateMessage);

		FindAll_1_View view = new FindAll_1_View(serviceController);

		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		// When
		Collection<ITopologyStateMessage> result = view.executeQuery(null);

		// Then
		assertThat(result).isNotNull();
		// containsExactlyInAnyOrder ignores iteration order but fails on any missing, extra or
		// duplicated element. The view must therefore return the five inserted messages and
		// nothing else.
		assertThat(result).containsExactlyInAnyOrder(
				communicationStateMessage,
				controlStageMessage,
				operatingStateMessage,
				switchStateMessage,
				tapChangerStateMessage);
	}

	/**
	 * The controller spy is left unstubbed here, so getLogger is expected to work without any
	 * repository being supplied.
	 */
	@Test
	public void getLogger_shouldNotBeNull() {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);

		FindAll_1_View view = new FindAll_1_View(serviceController);

		// When
		ILogger logger = view.getLogger();

		// Then
		assertThat(logger).isNotNull();
	}

	/**
	 * getType is compared with the view's runtime class. A logger created for a superclass or a
	 * helper class would fail this check.
	 */
	@Test
	public void getLogger_typeShouldBeCorrect() {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);

		FindAll_1_View view = new FindAll_1_View(serviceController);

		// When
		ILogger logger = view.getLogger();

		// Then
		assertThat(logger.getType()).isEqualTo(view.getClass());
	}
}
