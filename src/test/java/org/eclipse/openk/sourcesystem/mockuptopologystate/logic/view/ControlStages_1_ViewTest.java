/*
 * Verifies ControlStages_1_View, which reads control-stage messages from the repository that the
 * controller supplies under "topology-state". Both tests share the same setup order: create an
 * InMemoryRepository, insert one message, construct the view around a spied controller, stub
 * getRepository, then call executeQuery with a null argument. When a control-stage message is
 * stored, it must come back as the sole element. When only an operating-state message is stored,
 * the view must return null.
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

public final class ControlStages_1_ViewTest implements IUnitTest {
	/**
	 * Key for the control-stage message the positive test inserts and expects to get back.
	 */
	private static final Key CONTROL_STAGE_REFERENCE_KEY = new Key(
			ControlStageMessage.class, UUID.fromString("0fe1c631-490d-46d1-acf0-9f1eaa53522f")
	);

	/**
	 * Key for the foreign-type message used to show that non-control-stage entries are ignored.
	 */
	private static final Key OPERATING_STATE_REFERENCE_KEY = new Key(
			OperatingStateMessage.class, UUID.fromString("0fe1c631-490e-46d1-acf0-9f1eaa53522f")
	);

	@SuppressWarningsReason(reasons = { Reason.Java_NecessaryUsageOfRawType })
	@Test
	public void executeQuery_whenRepositoryContainsControlStages_thenResultIsNotNull()
			throws IllegalArgumentException, IOException {
		// Spying on the interface lets the test stub only getRepository.
		final IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		final IRepository repository = new InMemoryRepository();

		final ControlStageMessage controlStageMessage =
				new ControlStageMessage.ControlStageMessageBuilder()
				.withKey(CONTROL_STAGE_REFERENCE_KEY)
				.build();
		repository.insert(controlStageMessage);

		final ControlStages_1_View view = new ControlStages_1_View(serviceController);

		// Stubbed after the view exists, so the view has to resolve the repository during
		// executeQuery rather than at construction.
		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		final Collection<ControlStageMessage> result =
				view.executeQuery(null);

		Assertions.assertThat(result).isNotNull();
		// The stored message must be the one and only element of the result.
		Assertions.assertThat(result).containsExactly(controlStageMessage);
	}

	@SuppressWarningsReason(reasons = { Reason.Java_NecessaryUsageOfRawType })
	@Test
	public void executeQuery_whenRepositoryContainsNoControlStages_thenResultIsNull()
			throws IllegalArgumentException, IOException {
		final IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		final IRepository repository = new InMemoryRepository();

		// Inserting an operating-state message keeps the repository from being empty, so the test
		// exercises filtering by type rather than an empty store.
		repository.insert(
				new OperatingStateMessage.OperatingStateMessageBuilder()
				.withKey(OPERATING_STATE_REFERENCE_KEY)
				.build()
		);

		final ControlStages_1_View view = new ControlStages_1_View(serviceController);

		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		final Collection<ControlStageMessage> result =
				view.executeQuery(null);

		// No matching messages yields null rather than an empty collection.
		Assertions.assertThat(result).isNull();
	}
}
