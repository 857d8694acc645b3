package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Domain;

/**
 * The unit of a value; none for a plain number.
 */
public enum UnitSymbol {
	none
}
