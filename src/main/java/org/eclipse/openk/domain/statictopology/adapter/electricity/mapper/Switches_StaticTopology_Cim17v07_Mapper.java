/*
 * Maps static-topology Switch entities in the "switches" scope to CIM 17v07 Switch objects. The
 * shared switch mapping comes from the generic base, so this class only fixes the source and
 * destination types, hands the base the CIM Switch constructor and supplies its own logger.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Switch;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps switches to CIM 17v07 Switch objects.
 */
@MapperInformation(scope = "switches", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class Switches_StaticTopology_Cim17v07_Mapper
extends AbstractSwitch_StaticTopology_Cim17v07_Mapper<Switch, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Switch> {

	private static final ILogger LOGGER = LoggerFactory.createLogger(Switches_StaticTopology_Cim17v07_Mapper.class);

	public Switches_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The constructor reference is the base's factory for new, empty CIM Switch objects; a
		// rejected context surfaces as the declared IllegalArgumentException.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Switch::new);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
