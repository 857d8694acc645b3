/*
 * Confirms that TapChangerStates_1_View returns tap-changer-state messages from the repository the
 * controller provides under "topology-state". The setup order is the same in both tests. A fresh
 * InMemoryRepository is seeded, the view is built around a spied IServiceLogicController,
 * getRepository is stubbed, and executeQuery is called with null. A repository holding only an
 * operating-state message must produce null. A stored tap-changer-state message must come back as
 * the sole result.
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
import org.eclipse.openk.domain.topologystate.model.core.TapChangerStateMessage;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.InMemoryRepository;
import org.junit.Test;
import org.mockito.Mockito;

public final class TapChangerStates_1_ViewTest implements IUnitTest {
	/**
	 * Key for the operating-state message that fills the repository in the negative test.
	 */
	private static final Key OPERATING_STATE_REFERENCE_KEY = new Key(
			OperatingStateMessage.class, UUID.fromString("0fe1c631-490e-46d1-acf0-9f1eaa53522f")
	);

	/**
	 * Key for the tap-changer-state message the positive test expects back.
	 */
	private static final Key TAP_CHANGER_STATE_REFERENCE_KEY = new Key(
			TapChangerStateMessage.class, UUID.fromString("abddaf44-13e6-46a3-8f87-0d675ea78659")
	);

	@SuppressWarningsReason(reasons = { Reason.Java_NecessaryUsageOfRawType })
	@Test
	public void executeQuery_whenRepositoryContainsNoTapChangerStates_thenResultIsNull()
			throws IllegalArgumentException, IOException {
		// A spy of the interface lets the test replace only getRepository.
		final IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		final IRepository repository = new InMemoryRepository();

		// The foreign-type message makes the null result prove type filtering rather than an empty
		// store.
		repository.insert(
				new OperatingStateMessage.OperatingStateMessageBuilder()
				.withKey(OPERATING_STATE_REFERENCE_KEY)
				.build()
		);

		final TapChangerStates_1_View view = new TapChangerStates_1_View(serviceController);

		// Stubbing after construction requires the view to look up the repository inside
		// executeQuery.
		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		final Collection<TapChangerStateMessage> result =
				view.executeQuery(null);

		// Absence of tap-changer states is reported as null, not as an empty collection.
		Assertions.assertThat(result).isNull();
	}

	@SuppressWarningsReason(reasons = { Reason.Java_NecessaryUsageOfRawType })
	@Test
	public void executeQuery_whenRepositoryContainsTapChangerStates_thenResultIsNotNull()
			throws IllegalArgumentException, IOException {
		final IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		final IRepository repository = new InMemoryRepository();

		final TapChangerStateMessage message = new TapChangerStateMessage.TapChangerStateMessageBuilder()
				.withKey(TAP_CHANGER_STATE_REFERENCE_KEY)
				.build();
		repository.insert(message);

		final TapChangerStates_1_View view = new TapChangerStates_1_View(serviceController);

		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		final Collection<TapChangerStateMessage> result =
				view.executeQuery(null);

		Assertions.assertThat(result).isNotNull();
		// The result must hold exactly the inserted message, with no other element.
		Assertions.assertThat(result).containsExactly(message);
	}
}
