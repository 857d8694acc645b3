/*
 * Gives each piece of equipment a link to the container that holds it.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

/**
 * A physical device of the power system.
 */
public class Equipment extends PowerSystemResource {

	private EquipmentContainer equipmentContainer;

	public EquipmentContainer getEquipmentContainer() {
		return equipmentContainer;
	}

	/**
	 * Setting this does not add the equipment to the container's equipments list; each side is set
	 * on its own.
	 */
	public void setEquipmentContainer(final EquipmentContainer value) {
		equipmentContainer = value;
	}
}
