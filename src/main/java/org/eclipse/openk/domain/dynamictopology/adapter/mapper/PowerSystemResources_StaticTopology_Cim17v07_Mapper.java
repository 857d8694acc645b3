/*
 * Dispatches each static-topology entity to a per-type mapper from the service's mapper factory
 * and gathers everything those mappers return into one collection. A static table maps exact
 * runtime classes to a scope plus source and destination model definitions. It is filled once at
 * class load and only read afterwards. Entities whose class has no entry, or whose scope gets no
 * mapper from the factory, are skipped without a warning. The context must be an
 * IServiceAdapterController, because map casts it to reach the factory.
 */
package org.eclipse.openk.domain.dynamictopology.adapter.mapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.cim.ICimEntity;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.model.IModelDefinition;
import org.eclipse.openk.common.string.StringUtilities;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.GeographicalRegion;
import org.eclipse.openk.domain.statictopology.model.electricity.PowerSystemResource;
import org.eclipse.openk.domain.statictopology.model.electricity.SubGeographicalRegion;
import org.eclipse.openk.domain.statictopology.model.electricity.consumption.EnergyConsumer;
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
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.IMapper;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.model.repository.model.IEntity;

@MapperInformation( scope = "power-system-resources",
	sourceModelDefinitionType = StaticTopology.class, destinationModelDefinitionType = Cim17v07.class )
public final class PowerSystemResources_StaticTopology_Cim17v07_Mapper
		extends Abstract_StaticTopology_OpenKonsequenz_Mapper<Collection<? extends IEntity>, Collection<? extends ICimEntity>> {

	private static final ILogger LOGGER =
			LoggerFactory.createLogger( PowerSystemResources_StaticTopology_Cim17v07_Mapper.class );

	/**
	 * The lookup uses entity.getClass(), so the match is exact: a subclass of a listed class finds
	 * no entry unless it has its own.
	 */
	private static final Map<Class<? extends PowerSystemResource>, MapperInfo> MAPPER_INFOS;

	
	static {
		// All 20 entries map StaticTopology to Cim17v07 and differ only in scope. A new entity
		// type needs an entry here with a scope that the mapper factory can resolve.
		final Map<Class<? extends PowerSystemResource>, MapperInfo> result = new HashMap<>();
		
		result.put(
				AcLineSegment.class,
				new MapperInfo( "ac-line-segments", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				Breaker.class,
				new MapperInfo( "breakers", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				BusbarSection.class,
				new MapperInfo( "busbar-sections", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				Bay.class,
				new MapperInfo( "bays", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				Disconnector.class,
				new MapperInfo( "disconnectors", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				EarthFaultCompensator.class,
				new MapperInfo( "earth-fault-compensators", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				EnergyConsumer.class,
				new MapperInfo( "energy-consumers", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				EnergySource.class,
				new MapperInfo( "energy-sources", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				GeographicalRegion.class,
				new MapperInfo( "geographical-regions", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				GroundingImpedance.class,
				new MapperInfo( "grounding-impedances", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				Junction.class,
				new MapperInfo( "junctions", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				Line.class,
				new MapperInfo( "lines", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				LoadBreakSwitch.class,
				new MapperInfo( "load-break-switches", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				PetersenCoil.class,
				new MapperInfo( "petersen-coils", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				Plant.class,
				new MapperInfo( "plants", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				PowerTransformer.class,
				new MapperInfo( "power-transformers", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				SubGeographicalRegion.class,
				new MapperInfo( "sub-geographical-regions", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				Substation.class,
				new MapperInfo( "substations", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				Switch.class,
				new MapperInfo( "switches", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		result.put(
				VoltageLevel.class,
				new MapperInfo( "voltage-levels", StaticTopology.INSTANCE, Cim17v07.INSTANCE ) );
		
		// Assigned only once the map is complete. Class initialization makes the filled map
		// visible to every thread that uses this class.
		MAPPER_INFOS = result;
	}

	
	public PowerSystemResources_StaticTopology_Cim17v07_Mapper( IServiceContext context )
			throws IllegalArgumentException {
		super( context );
	}

	/**
	 * Each entity is mapped on its own as a singleton list, so the factory is asked for a mapper
	 * once per entity. Output order follows input order, and one entity can add several CIM
	 * entities. Null or empty input gives null.
	 */
	@Override
	public Collection<? extends ICimEntity> map( Collection<? extends IEntity> source, NoParameters mappingParameters )
			throws IllegalArgumentException, IOException {
		Collection<ICimEntity> result = null;
		if( (source != null) && !source.isEmpty() ) {
			result = new ArrayList<>( source.size() );
			for( final IEntity entity : source ) {
				// Entities must be non-null, since getClass is called on each.
				final MapperInfo mapperInfo = MAPPER_INFOS.get( entity.getClass() );
				if( mapperInfo != null ) {
					// Throws ClassCastException if the service context is not an
					// IServiceAdapterController.
					final IMapper<?, List<IEntity>, List<ICimEntity>, NoParameters> mapper =
							((IServiceAdapterController)getContext())
								.getMapperFactory()
								.create(
									mapperInfo.scope,
									mapperInfo.sourceModelDefinition,
									mapperInfo.destinationModelDefinition );
					if( mapper != null ) {
						// mappingParameters is passed through unchanged. The delegated mapper must
						// return a list, not null, because addAll rejects a null collection.
						final List<ICimEntity> cimEntities =
								mapper.map( Collections.singletonList( entity ), mappingParameters );
						result.addAll( cimEntities );
					}
				}
			}
		} else {
			result = null;
		}
		return result;
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}


	/**
	 * Holds the three factory arguments for one entity class. The outer class reads the fields
	 * directly.
	 */
	private static final class MapperInfo {

		private IModelDefinition destinationModelDefinition;

		private IModelDefinition sourceModelDefinition;

		private String scope;


		/**
		 * Checks run in the order source, destination, scope, so when several arguments are bad
		 * the message names the first of those. The cause is always a NullPointerException, even
		 * for a non-null scope with no content.
		 */
		private MapperInfo(
				String scope, IModelDefinition sourceModelDefinition, IModelDefinition destinationModelDefinition )
						throws IllegalArgumentException {
			if( !StringUtilities.hasContent( scope ) || (sourceModelDefinition == null) || (destinationModelDefinition == null) ) {
				if( sourceModelDefinition == null ) {
					throw new IllegalArgumentException( "sourceModelDefinition", new NullPointerException() );
				} else if( destinationModelDefinition == null ) {
					throw new IllegalArgumentException( "destinationModelDefinition", new NullPointerException() );
				} else {
					throw new IllegalArgumentException( "scope", new NullPointerException() );
				}
			}
			this.sourceModelDefinition = sourceModelDefinition;
			this.destinationModelDefinition = destinationModelDefinition;
			this.scope = scope;
		}

	}

}
