/*
 * Binds the tap-changer-states scope to TapChangerStateMessage. Only the class and logger are
 * defined here; the base view's exact-class query does the rest.
 */
package org.eclipse.openk.sourcesystem.mockuptopologystate.logic.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.topologystate.model.core.TapChangerStateMessage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * The tap changer state messages of the "topology-state" repository.
 */
@ViewInformation(scope = "tap-changer-states")
public final class TapChangerStates_1_View extends AbstractTopologyStateView<TapChangerStateMessage> {

	/**
	 * Logger named after this class, handed to the base view through getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(TapChangerStates_1_View.class);

	public TapChangerStates_1_View(final IServiceContext context) throws IllegalArgumentException {
		super(context, TapChangerStateMessage.class);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
