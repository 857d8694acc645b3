/*
 * Holds a transformer's ends in a list together with its vector group. Each end carries its own
 * voltage, ratings, terminal and tap changer.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

import java.util.List;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.ConductingEquipment;

/**
 * A transformer with its ends.
 */
public class PowerTransformer extends ConductingEquipment {

	private List<PowerTransformerEnd> powerTransformerEnd;

	/**
	 * Stored as plain text; nothing here parses it.
	 */
	private String vectorGroup;

	public List<PowerTransformerEnd> getPowerTransformerEnd() {
		return powerTransformerEnd;
	}

	public void setPowerTransformerEnd(final List<PowerTransformerEnd> value) {
		powerTransformerEnd = value;
	}

	public String getVectorGroup() {
		return vectorGroup;
	}

	public void setVectorGroup(final String value) {
		vectorGroup = value;
	}
}
