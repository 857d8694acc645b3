/*
 * Tests OperatingStates_1_View against an InMemoryRepository exposed through a spied
 * IServiceLogicController under the name "topology-state". The negative case comes first: the
 * repository holds only a control-stage message, and the query must return null. The positive case
 * stores one operating-state message and expects exactly that message. In both tests the stub is
 * set after the view is built, so the view is expected to fetch the repository when executeQuery
 * runs.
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
import org.eclipse.openk.domain.topologystate.model.core.ControlStageMessage;
import org.eclipse.openk.domain.topologystate.model.core.OperatingStateMessage;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.InMemoryRepository;
import org.junit.Test;
import org.mockito.Mockito;

public final class OperatingStates_1_ViewTest implements IUnitTest {
	/**
	 * Key for the operating-state message the positive test expects back.
	 */
	private static final Key OPERATING_STATE_REFERENCE_KEY = new Key(
			OperatingStateMessage.class, UUID.fromString("0fe1c631-490e-46d1-acf0-9f1eaa53522f")
	);

	/**
	 * Key for the control-stage message that must not show up in an operating-state query.
	 */
	private static final Key CONTROL_STAGE_REFERENCE_KEY = new Key(
			ControlStageMessage.class, UUID.fromString("0fe1c632-490e-46d1-acf0-9f1eaa53522f")
	);

	/**
	 * IRepository is used as a raw type, which the annotation documents.
	 */
	@SuppressWarningsReason(reasons = { Reason.Java_NecessaryUsageOfRawType })
	@Test
	public void executeQuery_whenRepositoryContainsNoOperatingStates_thenResultIsNull()
			throws IllegalArgumentException, IOException {
		final IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		final IRepository repository = new InMemoryRepository();

		// Only a foreign-type message is stored, so any non-null result would mean the view failed
		// to filter by message type.
		repository.insert(
				new ControlStageMessage.ControlStageMessageBuilder()
				.withKey(CONTROL_STAGE_REFERENCE_KEY)
				.build()
		);

		final OperatingStates_1_View view = new OperatingStates_1_View(serviceController);

		// The repository name passed here must match the one the view requests, or the stub does
		// not apply.
		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		final Collection<OperatingStateMessage> result =
				view.executeQuery(null);

		// An empty match is signalled by null, not by an empty collection.
		Assertions.assertThat(result).isNull();
	}

	@SuppressWarningsReason(reasons = { Reason.Java_NecessaryUsageOfRawType })
	@Test
	public void executeQuery_whenRepositoryContainsOperatingStates_thenResultIsNotNull()
			throws IllegalArgumentException, IOException {
		final IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		final IRepository repository = new InMemoryRepository();

		final OperatingStateMessage message = new OperatingStateMessage.OperatingStateMessageBuilder()
				.withKey(OPERATING_STATE_REFERENCE_KEY)
				.build();
		repository.insert(message);

		final OperatingStates_1_View view = new OperatingStates_1_View(serviceController);

		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		final Collection<OperatingStateMessage> result =
				view.executeQuery(null);

		Assertions.assertThat(result).isNotNull();
		// Passes only when the result holds this single message and nothing else.
		Assertions.assertThat(result).containsExactly(message);
	}
}
