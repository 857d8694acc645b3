/*
 * Exercises SwitchStates_1_View, whose executeQuery collects switch-state messages from the
 * repository that the controller returns for "topology-state". Each test wires a fresh
 * InMemoryRepository into a Mockito spy of IServiceLogicController after constructing the view,
 * then queries with a null argument. With only an operating-state message stored, the result must
 * be null. With one switch-state message stored, that message must be the only element returned.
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
import org.eclipse.openk.domain.topologystate.model.core.OperatingStateMessage;
import org.eclipse.openk.domain.topologystate.model.core.SwitchStateMessage;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.InMemoryRepository;
import org.junit.Test;
import org.mockito.Mockito;

public final class SwitchStates_1_ViewTest implements IUnitTest {
	/**
	 * Key for the switch-state message inserted by the positive test.
	 */
	private static final Key SWITCH_STATE_REFERENCE_KEY = new Key(
			SwitchStateMessage.class, UUID.fromString("ce9e868a-d575-4688-aef4-fb217919ec2e")
	);

	/**
	 * Key for the operating-state message that stands in the repository when no switch states are
	 * present.
	 */
	private static final Key OPERATING_STATE_REFERENCE_KEY = new Key(
			OperatingStateMessage.class, UUID.fromString("0fe1c631-490e-46d1-acf0-9f1eaa53522f")
	);

	/**
	 * The raw IRepository type is accepted here, and the annotation records that reason.
	 */
	@SuppressWarningsReason(reasons = { Reason.Java_NecessaryUsageOfRawType })
	@Test
	public void executeQuery_whenRepositoryContainsNoSwitchStates_thenResultIsNull()
			throws IllegalArgumentException, IOException {
		final IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		final IRepository repository = new InMemoryRepository();

		// A non-matching message keeps the store non-empty, so the test checks filtering rather
		// than an empty repository.
		repository.insert(
				new OperatingStateMessage.OperatingStateMessageBuilder()
				.withKey(OPERATING_STATE_REFERENCE_KEY)
				.build()
		);

		final SwitchStates_1_View view = new SwitchStates_1_View(serviceController);

		// Set after construction, so the view must ask the controller for the repository when the
		// query runs.
		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		final Collection<SwitchStateMessage> result =
				view.executeQuery(null);

		// No switch-state messages means a null result, not an empty collection.
		Assertions.assertThat(result).isNull();
	}

	@SuppressWarningsReason(reasons = { Reason.Java_NecessaryUsageOfRawType })
	@Test
	public void executeQuery_whenRepositoryContainsSwitchStates_thenResultIsNotNull()
			throws IllegalArgumentException, IOException {
		final IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		final IRepository repository = new InMemoryRepository();

		final SwitchStateMessage message = new SwitchStateMessage.SwitchStateMessageBuilder()
				.withKey(SWITCH_STATE_REFERENCE_KEY)
				.build();
		repository.insert(message);

		final SwitchStates_1_View view = new SwitchStates_1_View(serviceController);

		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		final Collection<SwitchStateMessage> result =
				view.executeQuery(null);

		Assertions.assertThat(result).isNotNull();
		// containsExactly fails on any extra or missing element, so the view must return just the
		// inserted message.
		Assertions.assertThat(result).containsExactly(message);
	}
}
