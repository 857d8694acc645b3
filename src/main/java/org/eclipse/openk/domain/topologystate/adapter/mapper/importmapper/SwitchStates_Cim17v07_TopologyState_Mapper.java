/*
 * Maps plain CIM 17v07 switches to switch-state messages. The base class creates a
 * SwitchStateMessage per Switch and copies shared fields; setAttributes then adds the topological
 * reference, replaces the key with a random one and copies the open flag.
 */
package org.eclipse.openk.domain.topologystate.adapter.mapper.importmapper;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Switch;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.topologystate.model.TopologyState;
import org.eclipse.openk.domain.topologystate.model.core.SwitchStateMessage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.model.ModelUtilities;
import org.eclipse.openk.service.model.repository.model.IEntity;

@MapperInformation(
		scope = "switch-states",
		sourceModelDefinitionType = Cim17v07.class,
		destinationModelDefinitionType = TopologyState.class)
public final class SwitchStates_Cim17v07_TopologyState_Mapper
		extends Abstract_Cim17v07_TopologyState_Mapper<Switch, SwitchStateMessage, NoParameters> {

	private static final ILogger LOGGER = LoggerFactory.createLogger(SwitchStates_Cim17v07_TopologyState_Mapper.class);
	
	
	public SwitchStates_Cim17v07_TopologyState_Mapper(IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	
	@Override
	protected void initTypeMappings(Map<Class<? extends IdentifiedObject>, Class<? extends IEntity>> typeMappings) {
		super.initTypeMappings(typeMappings);

		// Without this pair, every switch fails in the base class with UnsupportedTypeException.
		typeMappings.put(Switch.class, SwitchStateMessage.class);
	}
	
	
	@Override
	protected void setAttributes(Switch source, SwitchStateMessage destination, NoParameters mappingParameters) throws IllegalArgumentException, IOException {
		super.setAttributes(source, destination, mappingParameters);
		
		// Taken from the destination before its key is replaced, while it still holds the key
		// super.setAttributes derived from the switch mRID.
		destination.setTopologicalReference(ModelUtilities.extractIdentifier(destination));
		// A fresh random UUID per call, so each mapping yields a distinct message key.
		destination.setKey(new Key(SwitchStateMessage.class, UUID.randomUUID()));

		destination.setOpen(source.isOpen());
	}

	
	public ILogger getLogger() {
		return LOGGER;
	}

}
