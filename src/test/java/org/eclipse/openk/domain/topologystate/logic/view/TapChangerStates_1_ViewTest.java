/*
 * Checks topology-state views through a spied controller whose getRepository("topology-state") is
 * stubbed to return an in-memory repository. The first two tests insert one message and run a
 * query with null parameters. The switch-state view passes over an operating-state message, and
 * the tap-changer view returns the tap-changer message it holds. The last two tests need no
 * repository and check the logger a view reports.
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
import org.eclipse.openk.domain.topologystate.model.core.TapChangerStateMessage;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.InMemoryRepository;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * Tests for the query and logger behaviour of TapChangerStates_1_View.
 */
public final class TapChangerStates_1_ViewTest implements IUnitTest {
	/**
	 * One fixed key shared by the tests; it is typed with SwitchStateMessage yet given to other
	 * message types, so the results show that the views select by the stored object's class.
	 */
	private static final Key     REFERENCE_KEY   = new Key(SwitchStateMessage.class, UUID.fromString("ce9e868a-d575-4688-aef4-fb217919ec2e"));


	@SuppressWarningsReason(reasons = Reason.Java_NecessaryUsageOfRawType)
	@Test
	public void executeQuery_whenRepositoryContainsNoSwitchStates_thenResultIsNull() throws IllegalArgumentException, IOException {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);
		// A raw type, hence the annotation on the method; the repository is not typed to any
		// message class.
		IRepository repository = new InMemoryRepository();

		repository.insert(new OperatingStateMessage.OperatingStateMessageBuilder()
				.withKey(REFERENCE_KEY)
				.build());

		// The switch-state view is queried here, and the only stored message is an operating-state
		// message, so the view finds nothing.
		SwitchStates_1_View view = new SwitchStates_1_View(serviceController);

		// Stubbed after the view is built, yet the query still finds the repository, just as in
		// the next test.
		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		// When
		Collection<SwitchStateMessage> result = view.executeQuery(null);

		// Then
		assertThat(result).isNull();
	}

	@SuppressWarningsReason(reasons = Reason.Java_NecessaryUsageOfRawType)
	@Test
	public void executeQuery_whenRepositoryContainsTapChangerStates_thenResultIsNotNull() throws IllegalArgumentException, IOException {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);
		IRepository repository = new InMemoryRepository();

		// Built with only a key; this same instance is expected back from the query.
		TapChangerStateMessage tapChangerStateMessage = new TapChangerStateMessage.TapChangerStateMessageBuilder()
				.withKey(REFERENCE_KEY)
				.build();

		repository.insert(tapChangerStateMessage);

		// The view is built before the repository stub is set, so it must fetch "topology-state"
		// when the query runs.
		TapChangerStates_1_View view = new TapChangerStates_1_View(serviceController);

		Mockito.when(serviceController.getRepository("topology-state")).thenReturn(repository);

		// When
		Collection<TapChangerStateMessage> result = view.executeQuery(null);

		// Then
		assertThat(result).isNotNull();
		// The single inserted tap changer message must be the only element returned.
		assertThat(result).containsExactly(tapChangerStateMessage);
	}

	@Test
	public void getLogger_shouldNotBeNull() {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);

		// The spy's repository is never stubbed; the logger is read without running any query.
		TapChangerStates_1_View view = new TapChangerStates_1_View(serviceController);

		// When
		ILogger logger = view.getLogger();

		// Then
		assertThat(logger).isNotNull();
	}

	/**
	 * The logger type must match the concrete view class.
	 */
	@Test
	public void getLogger_typeShouldBeCorrect() {
		// Given
		IServiceLogicController serviceController = Mockito.spy(IServiceLogicController.class);

		// getType must be the concrete view class, here TapChangerStates_1_View.
		TapChangerStates_1_View view = new TapChangerStates_1_View(serviceController);

		// When
		ILogger logger = view.getLogger();

		// Then
		assertThat(logger.getType()).isEqualTo(view.getClass());
	}
}
