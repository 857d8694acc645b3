package org.eclipse.openk.service.adapter.mock.dataexchange.serializer;

import org.eclipse.openk.common.IVersion;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.model.IModelDefinition;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.serializer.ISerializer;
import org.eclipse.openk.service.core.adapter.serializer.ISerializerFactory;
import org.eclipse.openk.service.core.adapter.serializer.SerializerConfiguration;

/**
 * A serializer factory for tests that builds a SerializerMock for any request.
 *
 * @param <F> the factory type it stands in for
 * @param <T> the configuration type
 */
public class SerializerFactoryMock<F extends ISerializerFactory, T> implements ISerializerFactory {

	private final IServiceContext context;

	public SerializerFactoryMock(final IServiceContext context) {
		this.context = context;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <C extends SerializerConfiguration, I, P> ISerializer<C, I, P> create(final String scope, final IVersion version, final IModelDefinition inputModelDefinition, final MediaType outputFormat) {
		return (ISerializer<C, I, P>) new SerializerMock(context);
	}
}
