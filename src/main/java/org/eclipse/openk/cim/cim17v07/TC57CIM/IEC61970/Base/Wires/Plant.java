package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.EquipmentContainer;

/**
 * A plant, as the container of its generating equipment.
 */
public class Plant extends EquipmentContainer {
}
