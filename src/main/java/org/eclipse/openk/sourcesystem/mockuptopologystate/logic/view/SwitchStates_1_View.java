/*
 * Binds the switch-states scope to SwitchStateMessage. The inherited query reads the
 * topology-state repository filtered to exactly that class.
 */
package org.eclipse.openk.sourcesystem.mockuptopologystate.logic.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.topologystate.model.core.SwitchStateMessage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * The switch state messages of the "topology-state" repository.
 */
@ViewInformation(scope = "switch-states")
public final class SwitchStates_1_View extends AbstractTopologyStateView<SwitchStateMessage> {

	/**
	 * Logger named after this class, handed to the base view through getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(SwitchStates_1_View.class);

	public SwitchStates_1_View(final IServiceContext context) throws IllegalArgumentException {
		super(context, SwitchStateMessage.class);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
