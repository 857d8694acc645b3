/*
 * Binds the control-stages scope to ControlStageMessage. The inherited query reads the
 * topology-state repository filtered to exactly that class.
 */
package org.eclipse.openk.sourcesystem.mockuptopologystate.logic.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.topologystate.model.core.ControlStageMessage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * The control stage messages of the "topology-state" repository.
 */
@ViewInformation(scope = "control-stages")
public final class ControlStages_1_View extends AbstractTopologyStateView<ControlStageMessage> {

	/**
	 * Logger named after this class, handed to the base view through getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(ControlStages_1_View.class);

	public ControlStages_1_View(final IServiceContext context) throws IllegalArgumentException {
		super(context, ControlStageMessage.class);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
