/*
 * Maps OpenKonsequenz energy sources to communication-state messages, one per source. The base
 * class creates a CommunicationStateMessage for each EnergySource through the registered pair and
 * copies shared fields; setAttributes then records the topological reference, gives the message
 * its own random key and converts the communication state.
 */
package org.eclipse.openk.domain.topologystate.adapter.mapper.importmapper;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;
import org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate.EnergySource;
import org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate.OpenKonsequenzTopologyState;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.topologystate.model.TopologyState;
import org.eclipse.openk.domain.topologystate.model.core.CommunicationStateMessage;
import org.eclipse.openk.domain.topologystate.model.core.enumeration.CommunicationState;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.model.ModelUtilities;
import org.eclipse.openk.service.model.repository.model.IEntity;

@MapperInformation(
		scope = "communication-states",
		sourceModelDefinitionType = OpenKonsequenzTopologyState.class,
		destinationModelDefinitionType = TopologyState.class)
public final class CommunicationStates_OpenKonsequenz_TopologyState_Mapper
		extends Abstract_Cim17v07_TopologyState_Mapper<EnergySource, CommunicationStateMessage, NoParameters> {

	private static final ILogger LOGGER = LoggerFactory.createLogger(CommunicationStates_OpenKonsequenz_TopologyState_Mapper.class);
	
	
	public CommunicationStates_OpenKonsequenz_TopologyState_Mapper(IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	
	/**
	 * Without this pair, every source fails in the base class with UnsupportedTypeException.
	 */
	@Override
	protected void initTypeMappings(Map<Class<? extends IdentifiedObject>, Class<? extends IEntity>> typeMappings) {
		super.initTypeMappings(typeMappings);

		typeMappings.put(EnergySource.class, CommunicationStateMessage.class);
	}
	
	
	@Override
	protected void setAttributes(EnergySource source, CommunicationStateMessage destination, NoParameters mappingParameters) throws IllegalArgumentException, IOException {
		super.setAttributes(source, destination, mappingParameters);
		
		// Taken from the destination before its key is replaced, while it still holds the key
		// super.setAttributes derived from the source mRID.
		destination.setTopologicalReference(ModelUtilities.extractIdentifier(destination));
		// A fresh random UUID per call, so mapping the same source twice gives two messages with
		// different keys.
		destination.setKey(new Key(CommunicationStateMessage.class, UUID.randomUUID()));

		// Converted by constant name, so a source state whose name has no CommunicationState
		// constant makes valueOf throw IllegalArgumentException.
		destination.setState(CommunicationState.valueOf(source.getCommunicationState().name()));
	}
	
	
	public ILogger getLogger() {
		return LOGGER;
	}

}
