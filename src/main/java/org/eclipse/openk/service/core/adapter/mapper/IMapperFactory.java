package org.eclipse.openk.service.core.adapter.mapper;

import java.util.List;

import org.eclipse.openk.common.model.IModelDefinition;

/**
 * Creates the mapper for a scope from a source to a destination model.
 */
public interface IMapperFactory {

	/**
	 * The mapper, or null when none is registered for the scope and the two models.
	 */
	<C extends MapperConfiguration, S, D, P> IMapper<C, S, D, P> create(String scope, IModelDefinition sourceModelDefinition, IModelDefinition destinationModelDefinition)
			throws IllegalArgumentException;

	/**
	 * A new instance of every mapper registered for the destination model, whatever its scope and
	 * source model.
	 */
	List<IMapper<?, ?, ?, ?>> createAll(IModelDefinition destinationModelDefinition) throws IllegalArgumentException;
}
