/*
 * Maps sub-geographical regions to CIM SubGeographicalRegion objects. The class extends the
 * topological-resource base directly, so no equipment list is set. After the inherited attributes,
 * the parent geographical region is stored in the CIM region field.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.adapter.core.mapper.AbstractTopologicalResource_StaticTopology_Cim17v07_Mapper;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.SubGeographicalRegion;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps sub-geographical regions to CIM 17v07 SubGeographicalRegion objects with their geographical
 * region (the super container).
 */
@MapperInformation(scope = "sub-geographical-regions", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class SubGeographicalRegions_StaticTopology_Cim17v07_Mapper
extends AbstractTopologicalResource_StaticTopology_Cim17v07_Mapper<SubGeographicalRegion, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.SubGeographicalRegion> {

	/**
	 * Static logger created once for this mapper class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(SubGeographicalRegions_StaticTopology_Cim17v07_Mapper.class);

	public SubGeographicalRegions_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The full name avoids a clash with the imported model SubGeographicalRegion; the
		// constructor reference supplies empty destinations.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.SubGeographicalRegion::new);
	}

	@Override
	protected void setAttributes(final SubGeographicalRegion source, final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.SubGeographicalRegion destination) {
		// Inherited attributes are copied before the region is added.
		super.setAttributes(source, destination);

		// The inherited extractGeographicalRegion receives the whole source and reads the parent
		// itself. The CIM field is named region even though it holds a geographical region.
		destination.setRegion(extractGeographicalRegion(source));
	}

	/**
	 * Returns this class's own logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
