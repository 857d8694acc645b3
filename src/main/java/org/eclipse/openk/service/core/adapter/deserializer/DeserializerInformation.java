package org.eclipse.openk.service.core.adapter.deserializer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.model.IModelDefinition;

/**
 * On a deserializer: the scope and input format it reads and the model it reads them into.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DeserializerInformation {

	String scope();

	MediaType inputFormat();

	Class<? extends IModelDefinition> outputModelDefinitionType();
}
