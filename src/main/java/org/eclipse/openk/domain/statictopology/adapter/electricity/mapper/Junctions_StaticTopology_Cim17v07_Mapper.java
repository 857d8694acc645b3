/*
 * Turns static-topology junctions into CIM Junction objects. All attribute copying is inherited
 * from the conducting-equipment base, so this class only fixes the destination type, its
 * registration scope and its logger.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.line.Junction;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps junctions to CIM 17v07 Junction objects.
 */
@MapperInformation(scope = "junctions", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class Junctions_StaticTopology_Cim17v07_Mapper
extends AbstractConductingEquipment_StaticTopology_Cim17v07_Mapper<Junction, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Junction> {

	/**
	 * Static logger created once for this mapper class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(Junctions_StaticTopology_Cim17v07_Mapper.class);

	public Junctions_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The full name avoids a clash with the imported model Junction.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Junction::new);
	}

	/**
	 * Returns this class's own logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
