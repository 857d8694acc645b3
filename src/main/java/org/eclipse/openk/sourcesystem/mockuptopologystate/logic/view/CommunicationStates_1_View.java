/*
 * Binds the communication-states scope to CommunicationStateMessage. Querying is entirely
 * inherited and matches that exact class, so the view only supplies the class and its own logger.
 */
package org.eclipse.openk.sourcesystem.mockuptopologystate.logic.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.topologystate.model.core.CommunicationStateMessage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * The communication state messages of the "topology-state" repository.
 */
@ViewInformation(scope = "communication-states")
public final class CommunicationStates_1_View extends AbstractTopologyStateView<CommunicationStateMessage> {

	/**
	 * Logger named after this class, handed to the base view through getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(CommunicationStates_1_View.class);

	public CommunicationStates_1_View(final IServiceContext context) throws IllegalArgumentException {
		super(context, CommunicationStateMessage.class);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
