/*
 * Holds one OperatingState for the element named by the inherited topological reference. The
 * nested builder plugs into AbstractEntityBuilder by giving it a new message and itself.
 */
package org.eclipse.openk.domain.topologystate.model.core;

import org.eclipse.openk.domain.topologystate.model.core.enumeration.OperatingState;

/**
 * The operating state of the energy source the topological reference names.
 */
public class OperatingStateMessage extends AbstractTopologyStateMessage {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set. The builder has no method for it, so it is set on the built message.
	 */
	private OperatingState state;

	public OperatingState getState() {
		return state;
	}

	public void setState(final OperatingState value) {
		state = value;
	}

	/**
	 * Builds an OperatingStateMessage.
	 */
	public static class OperatingStateMessageBuilder extends AbstractEntityBuilder<OperatingStateMessage, OperatingStateMessageBuilder> {

		@Override
		protected OperatingStateMessage createInstance() {
			return new OperatingStateMessage();
		}

		@Override
		protected OperatingStateMessageBuilder thisBuilder() {
			// Keeps chained inherited builder calls typed as this builder.
			return this;
		}
	}
}
