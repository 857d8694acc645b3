/*
 * Binds the operating-states scope to OperatingStateMessage. Everything but the message class and
 * logger comes from the base view's exact-class query.
 */
package org.eclipse.openk.sourcesystem.mockuptopologystate.logic.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.topologystate.model.core.OperatingStateMessage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * The operating state messages of the "topology-state" repository.
 */
@ViewInformation(scope = "operating-states")
public final class OperatingStates_1_View extends AbstractTopologyStateView<OperatingStateMessage> {

	/**
	 * Logger named after this class, handed to the base view through getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(OperatingStates_1_View.class);

	public OperatingStates_1_View(final IServiceContext context) throws IllegalArgumentException {
		super(context, OperatingStateMessage.class);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
