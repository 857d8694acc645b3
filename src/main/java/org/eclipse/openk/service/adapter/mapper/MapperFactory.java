package org.eclipse.openk.service.adapter.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

import org.eclipse.openk.common.model.AbstractModelDefinition;
import org.eclipse.openk.common.model.IModelDefinition;
import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.service.core.AbstractServiceComponentFactory;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.IMapper;
import org.eclipse.openk.service.core.adapter.mapper.IMapperFactory;
import org.eclipse.openk.service.core.adapter.mapper.MapperConfiguration;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Creates mappers by the key of their MapperInformation: prefix MA, scope, source and destination
 * model joined by '|'. Only mapper classes register; the MapperInformation on a responder names
 * the mapper it uses.
 */
public final class MapperFactory
extends AbstractServiceComponentFactory
implements IMapperFactory {

	private static final String KEY_PREFIX = "MA";

	//
	//	======   constructors   ======
	//
	/**
	 * @param serviceComponentTypes the candidate classes; those that are no annotated mappers are
	 * left out
	 */
	public MapperFactory(final IServiceContext context, final Collection<Class<?>> serviceComponentTypes) throws IllegalArgumentException {
		super(context, serviceComponentTypes);
	}

	/**
	 * A new mapper, or null when none is registered for the scope and the two models.
	 */
	@Override
	public <C extends MapperConfiguration, S, D, P> IMapper<C, S, D, P> create(final String scope, final IModelDefinition sourceModelDefinition, final IModelDefinition destinationModelDefinition)
			throws IllegalArgumentException {
		Assertions.assertNotNull("scope", scope);
		Assertions.assertNotNull("sourceModelDefinition", sourceModelDefinition);
		Assertions.assertNotNull("destinationModelDefinition", destinationModelDefinition);

		String key = createKey(scope, sourceModelDefinition, destinationModelDefinition);

		return contains(key) ? createComponent(key) : null;
	}

	@Override
	public List<IMapper<?, ?, ?, ?>> createAll(final IModelDefinition destinationModelDefinition) throws IllegalArgumentException {
		Assertions.assertNotNull("destinationModelDefinition", destinationModelDefinition);

		List<IMapper<?, ?, ?, ?>> result = new ArrayList<>();

		for(String key : new TreeSet<>(getKeys())) {
			if(key.endsWith("|" + destinationModelDefinition.encode())) {
				result.add(createComponent(key));
			}
		}

		return result;
	}

	private static String createKey(final String scope, final IModelDefinition sourceModelDefinition, final IModelDefinition destinationModelDefinition) {
		return KEY_PREFIX + "|" + scope + "|" + sourceModelDefinition.encode() + "|" + destinationModelDefinition.encode();
	}

	@Override
	protected String createKey(final Class<?> serviceComponentType) {
		MapperInformation information = serviceComponentType.getAnnotation(MapperInformation.class);

		return information == null || !IMapper.class.isAssignableFrom(serviceComponentType) ? null
				: createKey(information.scope(), AbstractModelDefinition.getInstance(information.sourceModelDefinitionType()),
						AbstractModelDefinition.getInstance(information.destinationModelDefinitionType()));
	}
}
