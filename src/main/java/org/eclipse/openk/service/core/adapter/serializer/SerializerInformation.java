/*
 * Runtime-retained type annotation read by reflection; scope and outputFormat have no default, so
 * they are the only elements a user must give.
 */
package org.eclipse.openk.service.core.adapter.serializer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.model.IModelDefinition;

/**
 * On a serializer: what it is. On a responder: the serializer it uses.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SerializerInformation {

	String scope();

	/**
	 * Defaults to 1, as ResponderInformation's version does.
	 */
	int version() default 1;

	/**
	 * Left out, this is the IModelDefinition interface itself rather than a concrete model type.
	 */
	Class<? extends IModelDefinition> inputModelDefinitionType() default IModelDefinition.class;

	MediaType outputFormat();

	Class<?> parametersType() default Object.class;
}
