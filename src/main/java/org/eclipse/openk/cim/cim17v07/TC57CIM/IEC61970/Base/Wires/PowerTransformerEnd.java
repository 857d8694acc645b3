/*
 * Describes one end of a transformer and ties it into the network. Its Terminal connects through a
 * ConnectivityNode, its BaseVoltage gives the nominal level, and its RatioTapChanger sets the
 * ratio. The end has no link back to its PowerTransformer; only the transformer lists its ends.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.BaseVoltage;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Terminal;

/**
 * An end of a power transformer, with the tap changer that regulates its ratio; ratedS in VA,
 * ratedU in volts.
 */
public class PowerTransformerEnd extends IdentifiedObject {

	/**
	 * Null when no tap changer is set. The tap changer is a PowerSystemResource in its own right.
	 */
	private RatioTapChanger ratioTapChanger;

	private BaseVoltage baseVoltage;

	private Double ratedS;

	private Double ratedU;

	private Terminal terminal;

	public RatioTapChanger getRatioTapChanger() {
		return ratioTapChanger;
	}

	public void setRatioTapChanger(final RatioTapChanger value) {
		ratioTapChanger = value;
	}

	public BaseVoltage getBaseVoltage() {
		return baseVoltage;
	}

	public void setBaseVoltage(final BaseVoltage value) {
		baseVoltage = value;
	}

	public Double getRatedS() {
		return ratedS;
	}

	public void setRatedS(final Double value) {
		ratedS = value;
	}

	public Double getRatedU() {
		return ratedU;
	}

	public void setRatedU(final Double value) {
		ratedU = value;
	}

	public Terminal getTerminal() {
		return terminal;
	}

	public void setTerminal(final Terminal value) {
		terminal = value;
	}
}
