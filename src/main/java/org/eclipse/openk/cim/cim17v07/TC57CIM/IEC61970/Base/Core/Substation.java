package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

/**
 * A collection of equipment for switching and transforming, in a sub-geographical region.
 */
public class Substation extends EquipmentContainer {

	private SubGeographicalRegion region;

	public SubGeographicalRegion getRegion() {
		return region;
	}

	public void setRegion(final SubGeographicalRegion value) {
		region = value;
	}
}
