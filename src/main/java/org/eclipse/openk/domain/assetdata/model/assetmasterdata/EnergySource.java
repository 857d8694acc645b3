/*
 * Entity for an energy source whose only own property is its location, with a fluent builder that
 * fills its instance through the setter.
 */
package org.eclipse.openk.domain.assetdata.model.assetmasterdata;

import org.eclipse.openk.domain.assetdata.model.location.Location;
import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * An energy source as an asset: it stands at a location.
 */
public final class EnergySource extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	private Location location;

	public Location getLocation() {
		return location;
	}

	public void setLocation(final Location value) {
		location = value;
	}

	/**
	 * Builds an energy source.
	 */
	public static final class EnergySourceBuilder extends AbstractEntityBuilder<EnergySource, EnergySourceBuilder> {

		@Override
		protected EnergySource createInstance() {
			// Supplies the concrete object that the inherited builder keeps as instance and the
			// with-methods fill.
			return new EnergySource();
		}

		@Override
		protected EnergySourceBuilder thisBuilder() {
			// Lets methods typed on the generic builder hand back this concrete builder type for
			// chaining.
			return this;
		}

		public EnergySourceBuilder withLocation(final Location value) {
			instance.setLocation(value);
			return this;
		}
	}
}
