package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Assets;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.Location;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;

/**
 * A physical device or component, placed at a location.
 */
public class Asset extends IdentifiedObject {

	private Location location;

	public Location getLocation() {
		return location;
	}

	public void setLocation(final Location value) {
		location = value;
	}
}
