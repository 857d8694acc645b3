/*
 * Turns static-topology energy consumers into CIM EnergyConsumer objects. All attribute copying is
 * inherited from the conducting-equipment base, so this class only fixes the destination type, its
 * registration scope and its logger.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.consumption.EnergyConsumer;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps energy consumers to CIM 17v07 EnergyConsumer objects.
 */
@MapperInformation(scope = "energy-consumers", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class EnergyConsumers_StaticTopology_Cim17v07_Mapper
extends AbstractConductingEquipment_StaticTopology_Cim17v07_Mapper<EnergyConsumer, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.EnergyConsumer> {

	/**
	 * Static logger created once for this mapper class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(EnergyConsumers_StaticTopology_Cim17v07_Mapper.class);

	public EnergyConsumers_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The full name avoids a clash with the imported model EnergyConsumer; the constructor
		// reference supplies empty destinations.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.EnergyConsumer::new);
	}

	/**
	 * Returns this class's own logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
