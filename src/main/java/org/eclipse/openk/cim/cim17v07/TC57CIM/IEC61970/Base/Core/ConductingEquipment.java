/*
 * Adds a base voltage and the terminals through which the equipment connects to the container link
 * inherited from Equipment.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

import java.util.List;

/**
 * Equipment that carries current and connects through terminals.
 */
public class ConductingEquipment extends Equipment {

	private BaseVoltage baseVoltage;

	private List<Terminal> terminals;

	public BaseVoltage getBaseVoltage() {
		return baseVoltage;
	}

	public void setBaseVoltage(final BaseVoltage value) {
		baseVoltage = value;
	}

	public List<Terminal> getTerminals() {
		return terminals;
	}

	/**
	 * Stores the given list itself, not a copy.
	 */
	public void setTerminals(final List<Terminal> value) {
		terminals = value;
	}
}
