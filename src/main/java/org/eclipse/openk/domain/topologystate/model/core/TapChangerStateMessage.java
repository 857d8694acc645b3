package org.eclipse.openk.domain.topologystate.model.core;

/**
 * The step of the tap changer at one end of a power transformer. The power transformer holds
 * that end.
 */
public class TapChangerStateMessage extends AbstractTopologyStateMessage {

	private static final long serialVersionUID = 1L;

	private PowerTransformer powerTransformer;

	private Byte step;

	public PowerTransformer getPowerTransformer() {
		return powerTransformer;
	}

	public Byte getStep() {
		return step;
	}

	public void setPowerTransformer(final PowerTransformer value) {
		powerTransformer = value;
	}

	public void setStep(final Byte value) {
		step = value;
	}

	/**
	 * Builds a TapChangerStateMessage.
	 */
	public static class TapChangerStateMessageBuilder extends AbstractEntityBuilder<TapChangerStateMessage, TapChangerStateMessageBuilder> {

		@Override
		protected TapChangerStateMessage createInstance() {
			return new TapChangerStateMessage();
		}

		@Override
		protected TapChangerStateMessageBuilder thisBuilder() {
			return this;
		}
	}
}
