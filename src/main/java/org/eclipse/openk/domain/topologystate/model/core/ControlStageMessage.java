package org.eclipse.openk.domain.topologystate.model.core;

/**
 * The control stage of the energy source the topological reference names, a plain number.
 */
public class ControlStageMessage extends AbstractTopologyStateMessage {

	private static final long serialVersionUID = 1L;

	private Float stage;

	public Float getStage() {
		return stage;
	}

	public void setStage(final Float value) {
		stage = value;
	}

	/**
	 * Builds a ControlStageMessage.
	 */
	public static class ControlStageMessageBuilder extends AbstractEntityBuilder<ControlStageMessage, ControlStageMessageBuilder> {

		@Override
		protected ControlStageMessage createInstance() {
			return new ControlStageMessage();
		}

		@Override
		protected ControlStageMessageBuilder thisBuilder() {
			return this;
		}
	}
}
