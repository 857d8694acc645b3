/*
 * Turns static-topology disconnectors into CIM Disconnector objects. The switch base copies the
 * conducting-equipment attributes and the normal-open flag, so this class only names the
 * destination type, its scope and its logger.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Disconnector;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps disconnectors to CIM 17v07 Disconnector objects.
 */
@MapperInformation(scope = "disconnectors", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class Disconnectors_StaticTopology_Cim17v07_Mapper
extends AbstractSwitch_StaticTopology_Cim17v07_Mapper<Disconnector, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Disconnector> {

	/**
	 * Static logger created once for this mapper class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(Disconnectors_StaticTopology_Cim17v07_Mapper.class);

	public Disconnectors_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The full name avoids a clash with the imported model Disconnector; the constructor
		// reference supplies empty destinations.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Disconnector::new);
	}

	/**
	 * Returns this class's own logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
