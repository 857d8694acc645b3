package org.eclipse.openk.service.model.repository.model.unit;

/**
 * Multipliers of the stored values: milli, or none.
 */
public enum UnitMultiplier {
	m,
	none
}
