/*
 * Converts a mixed collection of static-topology entities into CIM 17v07 entities by handing each
 * entity to a mapper for its type. A table, built lazily, keys each topological resource class to
 * a MapperInfo that holds a scope and the source and destination model definitions. map looks up
 * each entity's runtime class in that table. It then asks the adapter's mapper factory for the
 * mapper under that scope and model pair, and appends that mapper's output. getMapperInfoMappings
 * creates the table on first access, so the defaults from initMapperInfoMappings are already
 * present before addMapperInfoMappings merges in extra entries.
 */
package org.eclipse.openk.domain.dynamictopology.adapter.mapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.cim.ICimEntity;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.model.IModelDefinition;
import org.eclipse.openk.common.string.StringUtilities;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResource;
import org.eclipse.openk.domain.statictopology.model.core.TopologicalResourceType;
import org.eclipse.openk.domain.statictopology.model.electricity.GeographicalRegion;
import org.eclipse.openk.domain.statictopology.model.electricity.SubGeographicalRegion;
import org.eclipse.openk.domain.statictopology.model.electricity.consumption.EnergyConsumer;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;
import org.eclipse.openk.domain.statictopology.model.electricity.generation.EnergySource;
import org.eclipse.openk.domain.statictopology.model.electricity.generation.Plant;
import org.eclipse.openk.domain.statictopology.model.electricity.line.AcLineSegment;
import org.eclipse.openk.domain.statictopology.model.electricity.line.Junction;
import org.eclipse.openk.domain.statictopology.model.electricity.line.Line;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Bay;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.BusbarSection;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Substation;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.VoltageLevel;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.EarthFaultCompensator;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.GroundingImpedance;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.PetersenCoil;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformer;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Breaker;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Disconnector;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.LoadBreakSwitch;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Switch;
import org.eclipse.openk.service.adapter.IServiceAdapterController;
import org.eclipse.openk.service.adapter.mapper.AbstractMapper;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.IMapper;
import org.eclipse.openk.service.core.adapter.mapper.MapperConfiguration;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.model.repository.model.IEntity;

@MapperInformation(
	scope = "topology",
	sourceModelDefinitionType = StaticTopology.class,
	destinationModelDefinitionType = Cim17v07.class
)
public final class Topology_StaticTopology_Cim17v07_Mapper
	extends AbstractMapper<MapperConfiguration, Collection<? extends IEntity>, Collection<? extends ICimEntity>, NoParameters> {

	/**
	 * map later casts getContext() to IServiceAdapterController to reach the mapper factory, so
	 * any other context type fails with ClassCastException once an entity matches the table.
	 */
	public Topology_StaticTopology_Cim17v07_Mapper(IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * Merges extra class-to-MapperInfo entries into the shared table; an entry for a class already
	 * present replaces it. Because getMapperInfoMappings builds the defaults first, the defaults
	 * never overwrite a merged entry afterwards.
	 */
	protected void addMapperInfoMappings(Map<Class<? extends ITopologicalResource>, MapperInfo> mapperInfoMappings)
			throws IllegalArgumentException {
		// A null argument is rejected before the lazy table is touched, so a failed call does not
		// trigger its creation.
		if ( mapperInfoMappings == null )
			throw new IllegalArgumentException("mapperInfoMappings", new NullPointerException());

		Map<Class<? extends ITopologicalResource>, MapperInfo> result = this.getMapperInfoMappings();
		result.putAll(mapperInfoMappings);
	}
	/**
	 * Used only by the lazy getter: it creates a fresh HashMap and lets initMapperInfoMappings
	 * fill it, so the defaults are defined in one place.
	 */
	private Map<Class<? extends ITopologicalResource>, MapperInfo> createMapperInfoMappings() {
		Map<Class<? extends ITopologicalResource>, MapperInfo> result = new HashMap<>();
		this.initMapperInfoMappings(result);
		return result;
	}
	/**
	 * Fills the default table with 22 resource classes, each mapped to a plural hyphenated scope
	 * with StaticTopology as source and Cim17v07 as destination. Keys are exact classes, so in map
	 * an entity whose runtime class is only a subclass of one of these finds no entry and is
	 * skipped.
	 */
	protected void initMapperInfoMappings(Map<Class<? extends ITopologicalResource>, MapperInfo> mapperInfoMappings) {
		mapperInfoMappings.put(AcLineSegment.class, new MapperInfo("ac-line-segments", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(BaseVoltage.class, new MapperInfo("base-voltages", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(Breaker.class, new MapperInfo("breakers", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(BusbarSection.class, new MapperInfo("busbar-sections", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(Bay.class, new MapperInfo("bays", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(Disconnector.class, new MapperInfo("disconnectors", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(EarthFaultCompensator.class, new MapperInfo("earth-fault-compensators", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(EnergyConsumer.class, new MapperInfo("energy-consumers", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(EnergySource.class, new MapperInfo("energy-sources", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(GeographicalRegion.class, new MapperInfo("geographical-regions", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(GroundingImpedance.class, new MapperInfo("grounding-impedances", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(Junction.class, new MapperInfo("junctions", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(Line.class, new MapperInfo("lines", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(LoadBreakSwitch.class, new MapperInfo("load-break-switches", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(PetersenCoil.class, new MapperInfo("petersen-coils", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(Plant.class, new MapperInfo("plants", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(PowerTransformer.class, new MapperInfo("power-transformers", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(SubGeographicalRegion.class, new MapperInfo("sub-geographical-regions", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(Substation.class, new MapperInfo("substations", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(Switch.class, new MapperInfo("switches", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(TopologicalResourceType.class, new MapperInfo("topological-resource-types", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
		mapperInfoMappings.put(VoltageLevel.class, new MapperInfo("voltage-levels", StaticTopology.INSTANCE, Cim17v07.INSTANCE));
	}

	/**
	 * Returns null for a null or empty source. Otherwise it returns a new list with the results
	 * for each matched entity, in source iteration order. Each entity is mapped on its own, so a
	 * source holding three breakers causes three factory lookups and three delegate calls, each
	 * with the same mappingParameters. An entity with no table entry, or whose scope yields no
	 * mapper from the factory, adds nothing and raises no error.
	 */
	@Override
	public Collection<? extends ICimEntity> map(Collection<? extends IEntity> source, NoParameters mappingParameters)
			throws IllegalArgumentException, IOException {
		Collection<ICimEntity> result = null;
		if ( source != null && !source.isEmpty() ) {
			// The input count is only a starting capacity, since a delegate may return more or
			// fewer CIM entities than the one entity it receives.
			result = new ArrayList<>(source.size());
			for ( IEntity entity : source ) {
				// Lookup is by exact runtime class; the synchronized getter builds the table on
				// first use.
				MapperInfo mapperInfo = this.getMapperInfoMappings().get(entity.getClass());
				if ( mapperInfo != null ) {
					// The factory is asked again for every entity, keyed by the entry's scope and
					// both model definitions, e.g. scope "breakers" with StaticTopology and
					// Cim17v07 for a Breaker.
					IMapper<?, Collection<IEntity>, Collection<ICimEntity>, NoParameters> mapper =
							((IServiceAdapterController) this.getContext()).getMapperFactory().create(
									mapperInfo.getScope(),
									mapperInfo.getSourceModelDefinition(),
									mapperInfo.getDestinationModelDefinition());
					if ( mapper != null ) {
						// Wrapping the entity in a singleton list fits the delegate's
						// collection-based signature while keeping each call to one entity.
						Collection<ICimEntity> cimEntities =
								mapper.map(Collections.singletonList(entity), mappingParameters);
						// All CIM entities produced for one source entity are appended together,
						// so the outputs of different entities do not interleave.
						result.addAll(cimEntities);
					}
				}
			}
		}
		else
			result = null;
		return result;
	}

	/**
	 * One logger shared by all instances and returned through getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(Topology_StaticTopology_Cim17v07_Mapper.class);
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}

	/**
	 * Null until first use; reads and the first build go through getMapperInfoMappings rather than
	 * through this field.
	 */
	private Map<Class<? extends ITopologicalResource>, MapperInfo> mapperInfoMappings;
	/**
	 * Synchronized so that concurrent first calls build the table only once. Later calls return
	 * the same map instance, which addMapperInfoMappings changes in place.
	 */
	protected synchronized Map<Class<? extends ITopologicalResource>, MapperInfo> getMapperInfoMappings() {
		if ( this.mapperInfoMappings == null )
			this.mapperInfoMappings = this.createMapperInfoMappings();
		return this.mapperInfoMappings;
	}

	/**
	 * Records where one resource class is mapped: the scope that selects the delegate mapper and
	 * the model pair it converts between. Fields are set only in the constructor and have no
	 * setters.
	 */
	protected static final class MapperInfo {
		/**
		 * Rejects a null model definition and a scope without content according to
		 * StringUtilities.hasContent.
		 */
		public MapperInfo(String scope, IModelDefinition sourceModelDefinition, IModelDefinition destinationModelDefinition)
				throws IllegalArgumentException {
			// When several arguments are invalid, the reported one follows a fixed order: source
			// definition first, then destination, then scope. A scope that is present but has no
			// content is also reported with a NullPointerException cause.
			if ( !StringUtilities.hasContent(scope) || sourceModelDefinition == null || destinationModelDefinition == null ) {
				if ( sourceModelDefinition == null )
					throw new IllegalArgumentException("sourceModelDefinition", new NullPointerException());
				if ( destinationModelDefinition == null )
					throw new IllegalArgumentException("destinationModelDefinition", new NullPointerException());
				throw new IllegalArgumentException("scope", new NullPointerException());
			}
			this.sourceModelDefinition = sourceModelDefinition;
			this.destinationModelDefinition = destinationModelDefinition;
			this.scope = scope;
		}

		/**
		 * The getters are private, but the enclosing mapper can still call them because Java
		 * grants an outer class access to private members of its nested class.
		 */
		private IModelDefinition destinationModelDefinition;
		private IModelDefinition getDestinationModelDefinition() {
			return this.destinationModelDefinition;
		}
		private String scope;
		private String getScope() {
			return this.scope;
		}
		private IModelDefinition sourceModelDefinition;
		private IModelDefinition getSourceModelDefinition() {
			return this.sourceModelDefinition;
		}
	}

}
