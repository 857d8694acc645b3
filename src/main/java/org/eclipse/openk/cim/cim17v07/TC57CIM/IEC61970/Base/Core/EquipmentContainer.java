/*
 * Keeps a list of the equipment it contains; Substation, VoltageLevel, Bay, Line and Plant extend
 * this class.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

import java.util.List;

/**
 * A power system resource that contains equipments.
 */
public class EquipmentContainer extends PowerSystemResource {

	private List<Equipment> equipments;

	public List<Equipment> getEquipments() {
		return equipments;
	}

	public void setEquipments(final List<Equipment> value) {
		equipments = value;
	}
}
