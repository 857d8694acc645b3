package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

/**
 * A collection of equipment in a substation, part of a voltage level or of a substation.
 */
public class Bay extends EquipmentContainer {

	private Substation substation;

	private VoltageLevel voltageLevel;

	public Substation getSubstation() {
		return substation;
	}

	public void setSubstation(final Substation value) {
		substation = value;
	}

	public VoltageLevel getVoltageLevel() {
		return voltageLevel;
	}

	public void setVoltageLevel(final VoltageLevel value) {
		voltageLevel = value;
	}
}
