package org.eclipse.openk.service.core.adapter.receiver;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.eclipse.openk.common.dataexchange.MediaType;

/**
 * On a receiver: the scope and format of the documents it takes in and the type of its
 * parameters.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ReceiverInformation {

	String scope();

	MediaType importFormat();

	Class<?> parametersType();
}
