package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;

/**
 * An end of a power transformer, with the tap changer that regulates its ratio.
 */
public class PowerTransformerEnd extends IdentifiedObject {

	private RatioTapChanger ratioTapChanger;

	public RatioTapChanger getRatioTapChanger() {
		return ratioTapChanger;
	}

	public void setRatioTapChanger(final RatioTapChanger value) {
		ratioTapChanger = value;
	}
}
