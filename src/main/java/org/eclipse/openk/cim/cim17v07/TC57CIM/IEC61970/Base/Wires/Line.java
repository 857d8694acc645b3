package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.EquipmentContainer;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.SubGeographicalRegion;

/**
 * A line, as the container of its line segments, in a sub-geographical region.
 */
public class Line extends EquipmentContainer {

	private SubGeographicalRegion region;

	public SubGeographicalRegion getRegion() {
		return region;
	}

	public void setRegion(final SubGeographicalRegion value) {
		region = value;
	}
}
