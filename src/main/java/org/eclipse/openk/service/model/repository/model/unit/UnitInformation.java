/*
 * Runtime-retained marker that reflection reads to learn the unit of a stored numeric field.
 */
package org.eclipse.openk.service.model.repository.model.unit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The unit a numeric field is stored in.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface UnitInformation {

	UnitSymbol unitSymbol();

	/**
	 * Without a multiplier the value counts in the plain unit.
	 */
	UnitMultiplier unitMultiplier() default UnitMultiplier.none;
}
