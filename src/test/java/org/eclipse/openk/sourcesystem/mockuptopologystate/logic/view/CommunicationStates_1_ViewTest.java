/*
 * Checks that CommunicationStates_1_View answers executeQuery from the repository that the service
 * controller returns for the name "topology-state". Each test builds its own InMemoryRepository
 * and seeds it. It stubs a Mockito spy of IServiceLogicController to hand that repository out, and
 * only then runs the query. One test expects the stored communication-state message back and
 * nothing else. The other stores only an operating-state message and expects null rather than an
 * empty collection.
 */
package org.eclipse.openk.sourcesystem.mockuptopologystate.logic.view;

import java.io.IOException;
import java.util.Collection;
import java.util.UUID;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.domain.topologystate.model.core.CommunicationStateMessage;
import org.eclipse.openk.domain.topologystate.model.core.OperatingStateMessage;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.InMemoryRepository;
import org.junit.Test;
import org.mockito.Mockito;

public final class CommunicationStates_1_ViewTest implements IUnitTest {
	/**
	 * Fixed key pairing the message class with a UUID, so the test builds its communication-state
	 * message from a known, repeatable key.
	 */
	private static final Key COMMUNICATION_STATE_REFERENCE_KEY = new Key(
			CommunicationStateMessage.class, UUID.fromString("0fe1c631-490e-46d1-acf0-9f1eaa53522f")
	);

	private static final Key OPERATING_STATE_REFERENCE_KEY = new Key(
			OperatingStateMessage.class, UUID.fromString("0fe1c631-490d-46d1-acf0-9f1eaa53522f")
	);

	/**
	 * The annotation records why raw types are accepted here: IRepository is declared and used
	 * without type arguments.
	 */
	@SuppressWarningsReason(reasons = { Reason.Java_NecessaryUsageOfRawType })
	@Test
	public void executeQuery_whenRepositoryContainsCommunicationStates_thenResultIsNotNull()
			throws IllegalArgumentException, IOException {
		// A spy of the interface lets the test stub getRepository alone, without writing a
		// controller implementation.
		final IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		final IRepository repository = new InMemoryRepository();

		final CommunicationStateMessage communicationStateMessage =
				new CommunicationStateMessage.CommunicationStateMessageBuilder()
				.withKey(COMMUNICATION_STATE_REFERENCE_KEY)
				.build();
		repository.insert(communicationStateMessage);

		final CommunicationStates_1_View view = new CommunicationStates_1_View(serviceController);

		// The stub is set after the view is constructed, so these assertions only pass if
		// executeQuery asks the controller for the repository when the query runs.
		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		final Collection<CommunicationStateMessage> result =
				view.executeQuery(null);

		Assertions.assertThat(result).isNotNull();
		// containsExactly passes only if the result holds this one message and no other element.
		Assertions.assertThat(result).containsExactly(communicationStateMessage);
	}

	@SuppressWarningsReason(reasons = { Reason.Java_NecessaryUsageOfRawType })
	@Test
	public void executeQuery_whenRepositoryContainsNoCommunicationStates_thenResultIsNull()
			throws IllegalArgumentException, IOException {
		final IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		final IRepository repository = new InMemoryRepository();

		// A message of another type keeps the repository non-empty, so a null result shows that
		// the view filters by message type.
		repository.insert(
				new OperatingStateMessage.OperatingStateMessageBuilder()
				.withKey(OPERATING_STATE_REFERENCE_KEY)
				.build()
		);

		final CommunicationStates_1_View view = new CommunicationStates_1_View(serviceController);

		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		final Collection<CommunicationStateMessage> result =
				view.executeQuery(null);

		// When no message of the view's type is stored, the query result is null, so callers must
		// test for null rather than for an empty collection.
		Assertions.assertThat(result).isNull();
	}
}
