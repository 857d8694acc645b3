/*
 * Checks SwitchStates_1_View, which is expected to return only the SwitchStateMessage entries of
 * the topology-state repository from executeQuery. Each query test stores messages in an
 * InMemoryRepository and builds the view around a Mockito spy of IServiceLogicController. It then
 * stubs getRepository("topology-state") to return the repository and queries with a null argument.
 * When only an operating-state message is stored, the result must be null. When a switch-state
 * message is stored, the result must be exactly that message. The logger tests need no repository
 * at all.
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
import org.eclipse.openk.domain.topologystate.model.core.OperatingStateMessage;
import org.eclipse.openk.domain.topologystate.model.core.SwitchStateMessage;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.InMemoryRepository;
import org.junit.Test;
import org.mockito.Mockito;

public final class SwitchStates_1_ViewTest implements IUnitTest {
	/**
	 * The switch and operating-state keys use different classes and UUIDs, so each message
	 * occupies its own repository entry.
	 */
	private static final Key     SWITCH_STATE_REFERENCE_KEY   = new Key(SwitchStateMessage.class, UUID.fromString("ce9e868a-d575-4688-aef4-fb217919ec2e"));
	private static final Key     OPERATING_STATE_REFERENCE_KEY   = new Key(OperatingStateMessage.class, UUID.fromString("0fe1c631-490e-46d1-acf0-9f1eaa53522f"));


	@SuppressWarningsReason(reasons = Reason.Java_NecessaryUsageOfRawType)
	@Test
	public void executeQuery_whenRepositoryContainsNoSwitchStates_thenResultIsNull() throws IllegalArgumentException, IOException {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);
		IRepository repository = new InMemoryRepository();

		// An operating-state message makes the repository non-empty. A null result then proves
		// that other message kinds are filtered out, and that an empty match yields null instead
		// of an empty collection.
		repository.insert(new OperatingStateMessage.OperatingStateMessageBuilder()
				.withKey(OPERATING_STATE_REFERENCE_KEY)
				.build());

		SwitchStates_1_View view = new SwitchStates_1_View(serviceController);

		// The controller is stubbed only after the view exists, so the repository lookup has to
		// happen inside executeQuery.
		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		// When
		Collection<SwitchStateMessage> result = view.executeQuery(null);

		// Then
		assertThat(result).isNull();
	}

	@SuppressWarningsReason(reasons = Reason.Java_NecessaryUsageOfRawType)
	@Test
	public void executeQuery_whenRepositoryContainsSwitchStates_thenResultIsNotNull() throws IllegalArgumentException, IOException {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);
		IRepository repository = new InMemoryRepository();

		SwitchStateMessage switchStateMessage = new SwitchStateMessage.SwitchStateMessageBuilder()
				.withKey(SWITCH_STATE_REFERENCE_KEY)
				.build();

		repository.insert(switchStateMessage);

		SwitchStates_1_View view = new SwitchStates_1_View(serviceController);

		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		// When
		Collection<SwitchStateMessage> result = view.executeQuery(null);

		// Then
		assertThat(result).isNotNull();
		// containsExactly fails if the switch-state message is missing or if anything else is
		// returned alongside it.
		assertThat(result).containsExactly(switchStateMessage);
	}

	@Test
	public void getLogger_shouldNotBeNull() {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);

		SwitchStates_1_View view = new SwitchStates_1_View(serviceController);

		// When
		ILogger logger = view.getLogger();

		// Then
		assertThat(logger).isNotNull();
	}

	/**
	 * The assertion fixes the logger's type to the concrete view class. A logger built for any
	 * other class would make this test fail.
	 */
	@Test
	public void getLogger_typeShouldBeCorrect() {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);

		SwitchStates_1_View view = new SwitchStates_1_View(serviceController);

		// When
		ILogger logger = view.getLogger();

		// Then
		assertThat(logger.getType()).isEqualTo(view.getClass());
	}
}
