package org.eclipse.openk.service.adapter.serializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.openk.service.core.IServiceContext;

/**
 * The serializer factory of a program: it offers the serializer classes among the given
 * candidates.
 */
public final class SerializerFactory extends AbstractSerializerFactory {

	//
	//	======   fields   ======
	//

	private final List<Class<?>> serviceComponentTypes;

	//
	//	======   constructors   ======
	//
	/**
	 * @param serviceComponentTypes the candidate classes; those that are no annotated serializers
	 * are left out
	 */
	public SerializerFactory(final IServiceContext context, final Collection<Class<?>> serviceComponentTypes) throws IllegalArgumentException {
		super(context);

		this.serviceComponentTypes = new ArrayList<>(serviceComponentTypes);
	}

	@Override
	protected void initAvailableServiceComponentTypes(final List<Class<?>> types) {
		types.addAll(serviceComponentTypes);
	}
}
