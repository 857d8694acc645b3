package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

/**
 * How a Petersen coil is tuned.
 */
public enum PetersenCoilModeKind {
	automaticPositioning,
	fixed,
	manual
}
