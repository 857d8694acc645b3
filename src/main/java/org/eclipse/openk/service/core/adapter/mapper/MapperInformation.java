package org.eclipse.openk.service.core.adapter.mapper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.eclipse.openk.common.model.IModelDefinition;

/**
 * On a mapper: what it is. On a responder: the mapper it uses.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MapperInformation {

	String scope();

	Class<? extends IModelDefinition> sourceModelDefinitionType();

	Class<? extends IModelDefinition> destinationModelDefinitionType();
}
