/*
 * Holds one CommunicationState for the element named by the inherited topological reference. The
 * nested builder fits into AbstractEntityBuilder by supplying a new message and itself.
 */
package org.eclipse.openk.domain.topologystate.model.core;

import org.eclipse.openk.domain.topologystate.model.core.enumeration.CommunicationState;

/**
 * The communication state of the energy source the topological reference names.
 */
public class CommunicationStateMessage extends AbstractTopologyStateMessage {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set. The builder below adds no method for it, so callers set it on the message.
	 */
	private CommunicationState state;

	public CommunicationState getState() {
		return state;
	}

	public void setState(final CommunicationState value) {
		state = value;
	}

	/**
	 * Builds a CommunicationStateMessage.
	 */
	public static class CommunicationStateMessageBuilder extends AbstractEntityBuilder<CommunicationStateMessage, CommunicationStateMessageBuilder> {

		@Override
		protected CommunicationStateMessage createInstance() {
			// Each call gives a new message with every field unset.
			return new CommunicationStateMessage();
		}

		@Override
		protected CommunicationStateMessageBuilder thisBuilder() {
			// Returning the concrete builder keeps chained inherited calls typed as this builder.
			return this;
		}
	}
}
