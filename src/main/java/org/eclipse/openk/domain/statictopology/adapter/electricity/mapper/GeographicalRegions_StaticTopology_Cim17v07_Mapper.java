/*
 * Turns static-topology geographical regions into CIM GeographicalRegion objects. The class
 * extends the topological-resource base directly rather than the equipment-container one. As a
 * result, no equipment list and no parent reference are set, and only the inherited attributes are
 * copied. It adds nothing beyond its destination type, scope and logger.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.adapter.core.mapper.AbstractTopologicalResource_StaticTopology_Cim17v07_Mapper;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.GeographicalRegion;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps geographical regions to CIM 17v07 GeographicalRegion objects.
 */
@MapperInformation(scope = "geographical-regions", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class GeographicalRegions_StaticTopology_Cim17v07_Mapper
extends AbstractTopologicalResource_StaticTopology_Cim17v07_Mapper<GeographicalRegion, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.GeographicalRegion> {

	/**
	 * Static logger created once for this mapper class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(GeographicalRegions_StaticTopology_Cim17v07_Mapper.class);

	public GeographicalRegions_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The full name avoids a clash with the imported model GeographicalRegion; the constructor
		// reference supplies empty destinations.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.GeographicalRegion::new);
	}

	/**
	 * Returns this class's own logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
