/*
 * Registers each candidate class that is an ISerializer under the key of its
 * SerializerInformation, and builds a new instance for a requested scope, version, input model and
 * output format. Both keys come from AbstractSerializer.createKey. A request therefore matches
 * only a class whose annotation yields the same values, including the same input model or the lack
 * of one.
 */
package org.eclipse.openk.service.adapter.serializer;

import java.util.Collection;

import org.eclipse.openk.common.IVersion;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.model.IModelDefinition;
import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.service.core.AbstractServiceComponentFactory;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.UnknownServiceComponentException;
import org.eclipse.openk.service.core.adapter.serializer.ISerializer;
import org.eclipse.openk.service.core.adapter.serializer.ISerializerFactory;
import org.eclipse.openk.service.core.adapter.serializer.SerializerConfiguration;

/**
 * Creates serializers by the key of their SerializerInformation.
 */
public abstract class AbstractSerializerFactory
extends AbstractServiceComponentFactory
implements ISerializerFactory {

	//
	//	======   constructors   ======
	//
	protected AbstractSerializerFactory(final IServiceContext context) throws IllegalArgumentException {
		// With no candidates, a subclass must override initAvailableServiceComponentTypes to
		// register any serializer.
		super(context);
	}

	protected AbstractSerializerFactory(final IServiceContext context, final Collection<Class<?>> candidateTypes) throws IllegalArgumentException {
		super(context, candidateTypes);
	}

	@Override
	public <C extends SerializerConfiguration, I, P> ISerializer<C, I, P> create(final String scope, final IVersion version, final IModelDefinition inputModelDefinition, final MediaType outputFormat)
			throws IllegalArgumentException, UnknownServiceComponentException {
		Assertions.assertNotNull("scope", scope);
		Assertions.assertNotNull("version", version);
		Assertions.assertNotNull("outputFormat", outputFormat);

		// The input model may be null and then matches only serializers whose annotation names no
		// input model.
		return createComponent(AbstractSerializer.createKey(scope, version, inputModelDefinition, outputFormat));
	}

	@Override
	protected String createKey(final Class<?> serviceComponentType) {
		// A class that is not an ISerializer gets null and is left out, even when it is annotated.
		return ISerializer.class.isAssignableFrom(serviceComponentType) ? AbstractSerializer.createKey(serviceComponentType) : null;
	}
}
