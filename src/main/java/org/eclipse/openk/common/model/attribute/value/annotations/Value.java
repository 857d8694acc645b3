package org.eclipse.openk.common.model.attribute.value.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a field to the named value, for example a request parameter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Value {

	String name();

	/**
	 * Used when the value is absent; the empty string means no default.
	 */
	String defaultValue() default "";

	/**
	 * A value that is not optional and has no default must be given.
	 */
	boolean optional() default true;
}
