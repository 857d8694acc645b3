/*
 * Mapper registered for the topological-resources scope that turns a mixed collection of
 * static-topology entities into CIM 17v07 entities. It holds no mapping logic itself: each call
 * asks the context's mapper factory for the topology mapper between the same two model definitions
 * and hands it the whole collection and the parameters unchanged. The context given to the
 * constructor must be an IServiceAdapterController when map runs, or the cast there fails with a
 * ClassCastException.
 */
package org.eclipse.openk.domain.dynamictopology.adapter.mapper;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.cim.ICimEntity;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.service.adapter.IServiceAdapterController;
import org.eclipse.openk.service.adapter.mapper.AbstractMapper;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.IMapper;
import org.eclipse.openk.service.core.adapter.mapper.MapperConfiguration;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Maps topological resources of any class, as the connected-connecting-equipments view returns
 * them, with the "topology" mapper, which picks the mapper of each resource's class.
 */
@MapperInformation(scope = "topological-resources", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class TopologicalResources_StaticTopology_Cim17v07_Mapper
extends AbstractMapper<MapperConfiguration, Collection<? extends IEntity>, Collection<? extends ICimEntity>, NoParameters> {

	private static final ILogger LOGGER = LoggerFactory.createLogger(TopologicalResources_StaticTopology_Cim17v07_Mapper.class);

	public TopologicalResources_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public Collection<? extends ICimEntity> map(final Collection<? extends IEntity> source, final NoParameters parameters)
			throws IllegalArgumentException, IOException {
		// The delegate is looked up again on every call rather than kept in a field; its type
		// arguments are taken to match the collections this mapper declares.
		IMapper<?, Collection<? extends IEntity>, Collection<? extends ICimEntity>, NoParameters> mapper =
				((IServiceAdapterController<?>) getContext()).getMapperFactory().create("topology", StaticTopology.INSTANCE, Cim17v07.INSTANCE);

		// Returns what the delegate returns and lets its IOException or IllegalArgumentException
		// pass through.
		return mapper.map(source, parameters);
	}

	@Override
	public ILogger getLogger() {
		// One static logger serves all instances of this mapper.
		return LOGGER;
	}
}
