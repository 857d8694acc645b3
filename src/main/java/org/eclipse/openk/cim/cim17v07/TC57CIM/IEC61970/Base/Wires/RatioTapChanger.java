package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.PowerSystemResource;

/**
 * A tap changer that changes the voltage ratio of a transformer end; step is its tap position,
 * stepVoltageIncrement in per cent of the rated voltage per step.
 */
public class RatioTapChanger extends PowerSystemResource {

	private Double step;

	private Integer highStep;

	private Integer lowStep;

	private Integer normalStep;

	private Double stepVoltageIncrement;

	public Double getStep() {
		return step;
	}

	public void setStep(final Double value) {
		step = value;
	}

	public Integer getHighStep() {
		return highStep;
	}

	public void setHighStep(final Integer value) {
		highStep = value;
	}

	public Integer getLowStep() {
		return lowStep;
	}

	public void setLowStep(final Integer value) {
		lowStep = value;
	}

	public Integer getNormalStep() {
		return normalStep;
	}

	public void setNormalStep(final Integer value) {
		normalStep = value;
	}

	public Double getStepVoltageIncrement() {
		return stepVoltageIncrement;
	}

	public void setStepVoltageIncrement(final Double value) {
		stepVoltageIncrement = value;
	}
}
