package org.eclipse.openk.domain.assetdata.model.location;

import org.eclipse.openk.domain.assetdata.model.core.AbstractContactableEntity;

/**
 * The place of an asset: its contact data and its position in a coordinate reference system.
 */
public final class Location extends AbstractContactableEntity {

	private static final long serialVersionUID = 1L;

	private String coordinateReferenceSystem;

	private String xPosition;

	private String yPosition;

	/**
	 * The identifier of the coordinate reference system the positions are given in, for example
	 * "EPSG:4326".
	 */
	public String getCoordinateReferenceSystem() {
		return coordinateReferenceSystem;
	}

	public void setCoordinateReferenceSystem(final String value) {
		coordinateReferenceSystem = value;
	}

	public String getXPosition() {
		return xPosition;
	}

	public void setXPosition(final String value) {
		xPosition = value;
	}

	public String getYPosition() {
		return yPosition;
	}

	public void setYPosition(final String value) {
		yPosition = value;
	}

	/**
	 * Builds a location.
	 */
	public static final class LocationBuilder extends AbstractContactableEntityBuilder<Location, LocationBuilder> {

		@Override
		protected Location createInstance() {
			return new Location();
		}

		@Override
		protected LocationBuilder thisBuilder() {
			return this;
		}

		public LocationBuilder withCoordinateReferenceSystem(final String value) {
			instance.setCoordinateReferenceSystem(value);
			return this;
		}

		public LocationBuilder withXPosition(final String value) {
			instance.setXPosition(value);
			return this;
		}

		public LocationBuilder withYPosition(final String value) {
			instance.setYPosition(value);
			return this;
		}
	}
}
