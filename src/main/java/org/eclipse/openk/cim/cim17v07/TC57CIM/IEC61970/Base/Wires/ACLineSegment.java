package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.ConductingEquipment;

/**
 * A wire or combination of wires that carries alternating current between two points.
 */
public class ACLineSegment extends ConductingEquipment {
}
