package org.eclipse.openk.service.core.logic.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a view: what it is. On a responder: the view it uses.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ViewInformation {

	String scope();

	Class<?> parametersType() default Object.class;
}
