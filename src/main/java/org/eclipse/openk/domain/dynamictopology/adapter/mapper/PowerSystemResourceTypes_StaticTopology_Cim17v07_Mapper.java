/*
 * Turns static-topology entities into CIM PSRType objects that each carry only a type name.
 * Entities that are not topological resources, or whose type name has no content, are skipped, so
 * the output can be shorter than the input. Duplicates are kept, one PSRType per matching entity.
 * Null or empty input gives null.
 */
package org.eclipse.openk.domain.dynamictopology.adapter.mapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.PSRType;
import org.eclipse.openk.cim.profile.openkonsequenz.OpenKonsequenz;
import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.string.StringUtilities;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.statictopology.logic.core.query.StaticTopologyQueryUtilities;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResource;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.model.repository.model.IEntity;

@MapperInformation( scope = "power-system-resource-types",
	sourceModelDefinitionType = StaticTopology.class, destinationModelDefinitionType = OpenKonsequenz.class )
public final class PowerSystemResourceTypes_StaticTopology_Cim17v07_Mapper
		extends Abstract_StaticTopology_OpenKonsequenz_Mapper<Collection<IEntity>, Collection<PSRType>> {

	/**
	 * Returned by getLogger, so warnings from the shared base-class conversions are logged under
	 * this class.
	 */
	private static final ILogger LOGGER =
			LoggerFactory.createLogger( PowerSystemResourceTypes_StaticTopology_Cim17v07_Mapper.class );

	
	public PowerSystemResourceTypes_StaticTopology_Cim17v07_Mapper( IServiceContext context )
			throws IllegalArgumentException {
		super( context );
	}

	/**
	 * Example: for three entities, where one is not a topological resource, one has type name "X"
	 * and one has an empty name, the result holds a single PSRType named "X". Output order follows
	 * input order.
	 */
	@Override
	public Collection<PSRType> map( Collection<IEntity> sourceModel, NoParameters mappingParameters )
			throws IllegalArgumentException, IOException {
		final Collection<PSRType> result;
		if( !CollectionUtilities.hasContent( sourceModel ) ) {
			result = null;
		} else {
			// Sized to the input, which is the most entries the loop can add.
			result = new ArrayList<>( sourceModel.size() );
			for( final IEntity entity : sourceModel ) {
				final String psrTypeName;
				if( entity instanceof ITopologicalResource ) {
					psrTypeName = StaticTopologyQueryUtilities.getTopologicalResourceTypeName( entity );
				} else {
					psrTypeName = null;
				}
				if( StringUtilities.hasContent( psrTypeName ) ) {
					final PSRType psrType = new PSRType();
					psrType.setName( psrTypeName );
					result.add( psrType );
				}
			}
		}
		return result;
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}

}
