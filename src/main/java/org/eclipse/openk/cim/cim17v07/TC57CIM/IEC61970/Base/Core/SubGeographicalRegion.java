/*
 * Links a part of a region to its GeographicalRegion; Substation and Line point to this class as
 * their region.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

/**
 * A part of a geographical region.
 */
public class SubGeographicalRegion extends IdentifiedObject {

	private GeographicalRegion region;

	public GeographicalRegion getRegion() {
		return region;
	}

	public void setRegion(final GeographicalRegion value) {
		region = value;
	}
}
