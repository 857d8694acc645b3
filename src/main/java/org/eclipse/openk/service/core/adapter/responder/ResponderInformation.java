package org.eclipse.openk.service.core.adapter.responder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.model.IModelDefinition;

/**
 * Marks a responder: the scope and version it answers, what it exports and its request
 * parameters type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ResponderInformation {

	String scope();

	int version() default 1;

	Class<? extends IModelDefinition> exportModelDefinitionType();

	MediaType exportFormat();

	Class<?> parametersType();
}
