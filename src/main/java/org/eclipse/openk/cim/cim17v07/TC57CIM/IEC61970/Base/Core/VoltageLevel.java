/*
 * Groups the equipment of one voltage within a substation by linking its BaseVoltage and its
 * Substation; a Bay may point back here.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

/**
 * The equipment of one base voltage in a substation.
 */
public class VoltageLevel extends EquipmentContainer {

	private BaseVoltage baseVoltage;

	private Substation substation;

	public BaseVoltage getBaseVoltage() {
		return baseVoltage;
	}

	public void setBaseVoltage(final BaseVoltage value) {
		baseVoltage = value;
	}

	public Substation getSubstation() {
		return substation;
	}

	public void setSubstation(final Substation value) {
		substation = value;
	}
}
