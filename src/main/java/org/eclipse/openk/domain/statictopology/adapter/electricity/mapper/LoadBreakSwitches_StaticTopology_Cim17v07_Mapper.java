/*
 * Turns static-topology load break switches into CIM LoadBreakSwitch objects. The switch base
 * copies the conducting-equipment attributes and the normal-open flag, so this class only names
 * the destination type, its scope and its logger.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.LoadBreakSwitch;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps load break switches to CIM 17v07 LoadBreakSwitch objects.
 */
@MapperInformation(scope = "load-break-switches", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class LoadBreakSwitches_StaticTopology_Cim17v07_Mapper
extends AbstractSwitch_StaticTopology_Cim17v07_Mapper<LoadBreakSwitch, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.LoadBreakSwitch> {

	/**
	 * Static logger created once for this mapper class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(LoadBreakSwitches_StaticTopology_Cim17v07_Mapper.class);

	public LoadBreakSwitches_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The full name avoids a clash with the imported model LoadBreakSwitch.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.LoadBreakSwitch::new);
	}

	/**
	 * Returns this class's own logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
