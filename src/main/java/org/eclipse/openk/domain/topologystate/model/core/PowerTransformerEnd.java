package org.eclipse.openk.domain.topologystate.model.core;

import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * An end of a power transformer, known by its key.
 */
public class PowerTransformerEnd extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Builds a PowerTransformerEnd.
	 */
	public static class PowerTransformerEndBuilder extends AbstractEntityBuilder<PowerTransformerEnd, PowerTransformerEndBuilder> {

		@Override
		protected PowerTransformerEnd createInstance() {
			return new PowerTransformerEnd();
		}

		@Override
		protected PowerTransformerEndBuilder thisBuilder() {
			return this;
		}
	}
}
