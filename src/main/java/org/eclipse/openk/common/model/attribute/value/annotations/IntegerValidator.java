/*
 * Runtime-retained field annotation; both bounds default to the extremes of int, so a bound left
 * unset places no limit on that side.
 */
package org.eclipse.openk.common.model.attribute.value.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Limits an integer value to a range.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface IntegerValidator {

	int minValue() default Integer.MIN_VALUE;

	int maxValue() default Integer.MAX_VALUE;
}
