/*
 * Holds the open flag of the switch named by the inherited topological reference. The nested
 * builder only supplies a new message and itself to AbstractEntityBuilder.
 */
package org.eclipse.openk.domain.topologystate.model.core;

/**
 * Whether the switch the topological reference names is open.
 */
public class SwitchStateMessage extends AbstractTopologyStateMessage {

	private static final long serialVersionUID = 1L;

	/**
	 * A Boolean, not a boolean, so it can be null, meaning not set.
	 */
	private Boolean open;

	public Boolean isOpen() {
		return open;
	}

	public void setOpen(final Boolean value) {
		open = value;
	}

	/**
	 * Builds a SwitchStateMessage.
	 */
	public static class SwitchStateMessageBuilder extends AbstractEntityBuilder<SwitchStateMessage, SwitchStateMessageBuilder> {

		@Override
		protected SwitchStateMessage createInstance() {
			return new SwitchStateMessage();
		}

		@Override
		protected SwitchStateMessageBuilder thisBuilder() {
			return this;
		}
	}
}
