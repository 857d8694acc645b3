/*
 * Turns static-topology plants into CIM Plant objects. The equipment-container base copies the
 * shared attributes and the equipment list, so this class only fixes the destination type, its
 * registration scope and its logger.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.generation.Plant;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps plants to CIM 17v07 Plant objects.
 */
@MapperInformation(scope = "plants", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class Plants_StaticTopology_Cim17v07_Mapper
extends AbstractEquipmentContainer_StaticTopology_Cim17v07_Mapper<Plant, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Plant> {

	/**
	 * Static logger created once for this mapper class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(Plants_StaticTopology_Cim17v07_Mapper.class);

	public Plants_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The full name avoids a clash with the imported model Plant.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Plant::new);
	}

	/**
	 * Returns this class's own logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
