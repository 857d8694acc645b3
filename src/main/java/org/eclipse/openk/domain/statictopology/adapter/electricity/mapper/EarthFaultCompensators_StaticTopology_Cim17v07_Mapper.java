/*
 * Turns static-topology earth fault compensators into CIM EarthFaultCompensator objects. All
 * attribute copying comes from the earth-fault-compensator base. The grounding-impedance and
 * Petersen-coil mappers extend the same base but add their own fields, while this one adds none.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.EarthFaultCompensator;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps earth fault compensators to CIM 17v07 EarthFaultCompensator objects.
 */
@MapperInformation(scope = "earth-fault-compensators", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class EarthFaultCompensators_StaticTopology_Cim17v07_Mapper
extends AbstractEarthFaultCompensator_StaticTopology_Cim17v07_Mapper<EarthFaultCompensator, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.EarthFaultCompensator> {

	/**
	 * Static logger created once for this mapper class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(EarthFaultCompensators_StaticTopology_Cim17v07_Mapper.class);

	public EarthFaultCompensators_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The full name avoids a clash with the imported model class; the constructor reference
		// supplies empty destinations.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.EarthFaultCompensator::new);
	}

	/**
	 * Returns this class's own logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
