package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.ConductingEquipment;

/**
 * A point where conducting equipments are connected with zero resistance.
 */
public class Junction extends ConductingEquipment {
}
