/*
 * Turns static-topology breakers into CIM Breaker objects. The switch base copies the
 * conducting-equipment attributes and the normal-open flag, so this class only names the
 * destination type, its scope and its logger.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Breaker;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps breakers to CIM 17v07 Breaker objects.
 */
@MapperInformation(scope = "breakers", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class Breakers_StaticTopology_Cim17v07_Mapper
extends AbstractSwitch_StaticTopology_Cim17v07_Mapper<Breaker, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Breaker> {

	/**
	 * Static logger created once for this mapper class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(Breakers_StaticTopology_Cim17v07_Mapper.class);

	public Breakers_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The full name is needed because the model's Breaker is imported under the same simple
		// name.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Breaker::new);
	}

	/**
	 * Returns this class's own logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
