package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Domain;

/**
 * The power of ten a value is given in; none for a plain number.
 */
public enum UnitMultiplier {
	none
}
