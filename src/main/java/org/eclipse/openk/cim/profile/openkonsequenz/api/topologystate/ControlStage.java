/*
 * Holds a control stage as a number with a multiplier and a unit. Both enums used here offer only
 * none, so the value reads as a plain number.
 */
package org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Domain.UnitMultiplier;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Domain.UnitSymbol;
import org.eclipse.openk.common.dataexchange.cim.ICimEntity;

/**
 * The stage an energy source is controlled to, a value with multiplier and unit.
 */
public class ControlStage implements ICimEntity {

	private UnitMultiplier multiplier;

	private UnitSymbol unit;

	private Double value;

	public UnitMultiplier getMultiplier() {
		return multiplier;
	}

	public void setMultiplier(final UnitMultiplier value) {
		multiplier = value;
	}

	public UnitSymbol getUnit() {
		return unit;
	}

	public void setUnit(final UnitSymbol value) {
		unit = value;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(final Double value) {
		// The parameter shadows the field, so "this." is needed; without it the assignment would
		// hit the parameter and the field would stay null.
		this.value = value;
	}
}
