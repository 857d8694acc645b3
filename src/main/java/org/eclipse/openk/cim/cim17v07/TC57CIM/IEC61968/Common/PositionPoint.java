package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common;

import org.eclipse.openk.common.dataexchange.cim.ICimEntity;

/**
 * A point of a location in the coordinate system of that location.
 */
public class PositionPoint implements ICimEntity {

	private String xPosition;

	private String yPosition;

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
}
