package org.eclipse.openk.service.adapter.serializer;

import java.util.Collection;

import org.eclipse.openk.service.core.IServiceContext;

/**
 * The serializer factory of a program: it offers the serializer classes among the given
 * candidates.
 */
public final class SerializerFactory extends AbstractSerializerFactory {

	//
	//	======   constructors   ======
	//
	/**
	 * @param serviceComponentTypes the candidate classes; those that are no annotated serializers
	 * are left out
	 */
	public SerializerFactory(final IServiceContext context, final Collection<Class<?>> serviceComponentTypes) throws IllegalArgumentException {
		super(context, serviceComponentTypes);
	}
}
