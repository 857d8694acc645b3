/*
 * Runtime-retained field annotation; the defaults of 0 and Integer.MAX_VALUE leave the length
 * unlimited unless a bound is set.
 */
package org.eclipse.openk.common.model.attribute.value.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Limits the length of a string value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface StringValidator {

	int minLength() default 0;

	int maxLength() default Integer.MAX_VALUE;
}
