package org.eclipse.openk.service.core.adapter.serializer;

import org.eclipse.openk.common.IVersion;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.model.IModelDefinition;
import org.eclipse.openk.service.core.UnknownServiceComponentException;

/**
 * Creates the serializer for a scope, version, input model and output format.
 */
public interface ISerializerFactory {

	<C extends SerializerConfiguration, I, P> ISerializer<C, I, P> create(String scope, IVersion version, IModelDefinition inputModelDefinition, MediaType outputFormat)
			throws IllegalArgumentException, UnknownServiceComponentException;
}
