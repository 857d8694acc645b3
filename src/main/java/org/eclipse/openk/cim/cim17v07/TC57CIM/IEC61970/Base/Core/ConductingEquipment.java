package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

/**
 * Equipment that carries current and connects through terminals.
 */
public class ConductingEquipment extends Equipment {
}
