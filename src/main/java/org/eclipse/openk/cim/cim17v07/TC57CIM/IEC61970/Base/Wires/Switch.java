/*
 * Keeps a switch's present and normal positions as nullable Booleans; Breaker, Disconnector and
 * LoadBreakSwitch inherit both.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.ConductingEquipment;

/**
 * A switch that opens and closes a circuit.
 */
public class Switch extends ConductingEquipment {

	private Boolean open;

	private Boolean normalOpen;

	/**
	 * Returns the wrapper, so the result can be null; unboxing it into a boolean throws when the
	 * position is unset.
	 */
	public Boolean isOpen() {
		return open;
	}

	public void setOpen(final Boolean value) {
		open = value;
	}

	public Boolean getNormalOpen() {
		return normalOpen;
	}

	public void setNormalOpen(final Boolean value) {
		normalOpen = value;
	}
}
