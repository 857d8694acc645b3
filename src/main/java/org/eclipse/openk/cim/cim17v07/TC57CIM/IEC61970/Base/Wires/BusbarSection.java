package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.ConductingEquipment;

/**
 * A conductor with negligible impedance that connects other conducting equipment within a substation.
 */
public class BusbarSection extends ConductingEquipment {
}
