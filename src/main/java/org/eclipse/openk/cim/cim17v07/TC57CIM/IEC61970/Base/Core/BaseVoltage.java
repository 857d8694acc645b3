package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

/**
 * A voltage that equipments, voltage levels and transformer ends refer to; nominalVoltage in volts.
 */
public class BaseVoltage extends IdentifiedObject {

	private Double nominalVoltage;

	public Double getNominalVoltage() {
		return nominalVoltage;
	}

	public void setNominalVoltage(final Double value) {
		nominalVoltage = value;
	}
}
