package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.PowerSystemResource;

/**
 * A tap changer that changes the voltage ratio of a transformer end; step is its tap position.
 */
public class RatioTapChanger extends PowerSystemResource {

	private Double step;

	public Double getStep() {
		return step;
	}

	public void setStep(final Double value) {
		step = value;
	}
}
