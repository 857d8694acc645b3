package org.eclipse.openk.domain.topologystate.model.core;

import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * A power transformer as a tap changer state sees it: its key and the one end whose tap changer
 * the state describes.
 */
public class PowerTransformer extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	private PowerTransformerEnd powerTransformerEnd;

	public PowerTransformerEnd getPowerTransformerEnd() {
		return powerTransformerEnd;
	}

	public void setPowerTransformerEnd(final PowerTransformerEnd value) {
		powerTransformerEnd = value;
	}

	/**
	 * Builds a PowerTransformer.
	 */
	public static class PowerTransformerBuilder extends AbstractEntityBuilder<PowerTransformer, PowerTransformerBuilder> {

		@Override
		protected PowerTransformer createInstance() {
			return new PowerTransformer();
		}

		@Override
		protected PowerTransformerBuilder thisBuilder() {
			return this;
		}

		public PowerTransformerBuilder withPowerTransformerEnd(final PowerTransformerEnd value) {
			instance.setPowerTransformerEnd(value);
			return this;
		}
	}
}
