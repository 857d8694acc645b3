package org.eclipse.openk.service.model.repository.model.unit;

/**
 * Units of the stored values: ampere, volt, volt-ampere and ohm.
 */
public enum UnitSymbol {
	A,
	V,
	VA,
	ohm
}
