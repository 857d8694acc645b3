package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;

/**
 * A coordinate reference system, identified by its URN (crsUrn).
 */
public class CoordinateSystem extends IdentifiedObject {

	private String crsUrn;

	public String getCrsUrn() {
		return crsUrn;
	}

	public void setCrsUrn(final String value) {
		crsUrn = value;
	}
}
