package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

/**
 * A fixed impedance to ground; x is its reactance in ohms.
 */
public class GroundingImpedance extends EarthFaultCompensator {

	private Double x;

	public Double getX() {
		return x;
	}

	public void setX(final Double value) {
		x = value;
	}
}
