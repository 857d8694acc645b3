/*
 * Adds tuning data to an earth fault compensator: a mode, two currents and three ground
 * reactances, alongside the inherited resistance r. Every value is a nullable wrapper and is null
 * until set.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

/**
 * A tunable impedance to ground; currents in amperes, reactances in ohms.
 */
public class PetersenCoil extends EarthFaultCompensator {

	/**
	 * Holds one of automaticPositioning, fixed or manual, or null.
	 */
	private PetersenCoilModeKind mode;

	private Double offsetCurrent;

	private Double positionCurrent;

	/**
	 * The setters do not check that the minimum, nominal and maximum values are in order; each
	 * value is stored as given.
	 */
	private Double xGroundMax;

	private Double xGroundMin;

	private Double xGroundNominal;

	public PetersenCoilModeKind getMode() {
		return mode;
	}

	public void setMode(final PetersenCoilModeKind value) {
		mode = value;
	}

	public Double getOffsetCurrent() {
		return offsetCurrent;
	}

	public void setOffsetCurrent(final Double value) {
		offsetCurrent = value;
	}

	public Double getPositionCurrent() {
		return positionCurrent;
	}

	public void setPositionCurrent(final Double value) {
		positionCurrent = value;
	}

	public Double getXGroundMax() {
		return xGroundMax;
	}

	public void setXGroundMax(final Double value) {
		xGroundMax = value;
	}

	public Double getXGroundMin() {
		return xGroundMin;
	}

	public void setXGroundMin(final Double value) {
		xGroundMin = value;
	}

	public Double getXGroundNominal() {
		return xGroundNominal;
	}

	public void setXGroundNominal(final Double value) {
		xGroundNominal = value;
	}
}
