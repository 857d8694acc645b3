/*
 * Maps substations to CIM Substation objects. The equipment-container base copies the shared
 * attributes and the equipments. After that, the parent sub-geographical region and a PSRType
 * reference built from the substation's type are added.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.PSRType;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Substation;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps substations to CIM 17v07 Substation objects with their sub-geographical region (the super
 * container) and their type.
 */
@MapperInformation(scope = "substations", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class Substations_StaticTopology_Cim17v07_Mapper
extends AbstractEquipmentContainer_StaticTopology_Cim17v07_Mapper<Substation, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Substation> {

	/**
	 * Static logger created once for this mapper class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(Substations_StaticTopology_Cim17v07_Mapper.class);

	public Substations_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The full name avoids a clash with the imported model Substation.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Substation::new);
	}

	@Override
	protected void setAttributes(final Substation source, final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Substation destination) {
		// Base copying, including the equipments, runs before the region and type are set.
		super.setAttributes(source, destination);

		// Uses the same inherited helper as the line mapper, given the whole substation.
		destination.setRegion(extractSubgeographicalRegion(source));
		// toReference is given the model type and the PSRType constructor, so the CIM object
		// refers to a PSRType instead of holding a copy of it.
		destination.setPsrType(toReference(source.getType(), PSRType::new));
	}

	/**
	 * Returns this class's own logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
