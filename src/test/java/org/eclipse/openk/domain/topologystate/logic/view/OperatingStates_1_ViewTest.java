/*
 * Checks OperatingStates_1_View, whose executeQuery is expected to return only the
 * OperatingStateMessage entries of the topology-state repository. Each query test fills an
 * InMemoryRepository and creates the view over a Mockito spy of IServiceLogicController. It then
 * stubs getRepository("topology-state") to return that repository and queries with a null
 * argument. A repository holding only other message kinds must yield null, while one holding a
 * single operating state must yield exactly that message. The logger tests check that getLogger
 * returns a logger typed to the view class.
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
import org.eclipse.openk.domain.topologystate.model.core.ControlStageMessage;
import org.eclipse.openk.domain.topologystate.model.core.OperatingStateMessage;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.InMemoryRepository;
import org.junit.Test;
import org.mockito.Mockito;

public final class OperatingStates_1_ViewTest implements IUnitTest {
	/**
	 * The two keys below differ in both message class and UUID, so their messages cannot collide
	 * in the repository.
	 */
	private static final Key    OPERATING_STATE_REFERENCE_KEY   = new Key(OperatingStateMessage.class, UUID.fromString("0fe1c631-490e-46d1-acf0-9f1eaa53522f"));
	private static final Key    CONTROL_STAGE_REFERENCE_KEY   = new Key(ControlStageMessage.class, UUID.fromString("0fe1c632-490e-46d1-acf0-9f1eaa53522f"));


	@SuppressWarningsReason(reasons = Reason.Java_NecessaryUsageOfRawType)
	@Test
	public void executeQuery_whenRepositoryContainsNoOperatingStates_thenResultIsNull() throws IllegalArgumentException, IOException {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);
		IRepository repository = new InMemoryRepository();

		// A control-stage message is stored so the repository is not empty. The null result then
		// shows that the view filters by message kind and returns null, rather than an empty
		// collection, when nothing matches.
		repository.insert(new ControlStageMessage.ControlStageMessageBuilder()
				.withKey(CONTROL_STAGE_REFERENCE_KEY)
				.build());

		OperatingStates_1_View view = new OperatingStates_1_View(serviceController);

		// The stub is applied after construction, so the view has to fetch the repository from the
		// controller during executeQuery for these tests to see any data.
		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		// When
		Collection<OperatingStateMessage> result = view.executeQuery(null);

		// Then
		assertThat(result).isNull();
	}

	@SuppressWarningsReason(reasons = Reason.Java_NecessaryUsageOfRawType)
	@Test
	public void executeQuery_whenRepositoryContainsOperatingStates_thenResultIsNotNull() throws IllegalArgumentException, IOException {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);
		IRepository repository = new InMemoryRepository();

		OperatingStateMessage operatingStateMessage = new OperatingStateMessage.OperatingStateMessageBuilder()
				.withKey(OPERATING_STATE_REFERENCE_KEY)
				.build();

		repository.insert(operatingStateMessage);

		OperatingStates_1_View view = new OperatingStates_1_View(serviceController);

		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		// When
		Collection<OperatingStateMessage> result = view.executeQuery(null);

		// Then
		assertThat(result).isNotNull();
		// With a single expected element, containsExactly also rejects any extra entry, such as a
		// message of another kind leaking through.
		assertThat(result).containsExactly(operatingStateMessage);
	}

	@Test
	public void getLogger_shouldNotBeNull() {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);

		OperatingStates_1_View view = new OperatingStates_1_View(serviceController);

		// When
		ILogger logger = view.getLogger();

		// Then
		assertThat(logger).isNotNull();
	}

	/**
	 * The check ties the logger to the concrete view class, not to a shared base type.
	 */
	@Test
	public void getLogger_typeShouldBeCorrect() {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);

		OperatingStates_1_View view = new OperatingStates_1_View(serviceController);

		// When
		ILogger logger = view.getLogger();

		// Then
		assertThat(logger.getType()).isEqualTo(view.getClass());
	}
}
