package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.ConductingEquipment;

/**
 * A device that limits the current of an earth fault; r is its resistance in ohms.
 */
public class EarthFaultCompensator extends ConductingEquipment {

	private Double r;

	public Double getR() {
		return r;
	}

	public void setR(final Double value) {
		r = value;
	}
}
