/*
 * Exports communication state messages as EnergySource objects of the OpenKonsequenz topology
 * state profile, bound to the communication-states scope. It registers the message class against
 * EnergySource, so the base mapper creates that class and copies the common attributes. It then
 * adds the communication state.
 */
package org.eclipse.openk.domain.topologystate.adapter.mapper.exportmapper;

import java.io.IOException;
import java.util.Map;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;
import org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate.CommunicationState;
import org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate.EnergySource;
import org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate.OpenKonsequenzTopologyState;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.topologystate.model.TopologyState;
import org.eclipse.openk.domain.topologystate.model.core.CommunicationStateMessage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.model.repository.model.IEntity;

@MapperInformation(scope = "communication-states", sourceModelDefinitionType = TopologyState.class, destinationModelDefinitionType = OpenKonsequenzTopologyState.class)
public final class CommunicationStates_TopologyState_OpenKonsequenz_Mapper
        extends Abstract_TopologyState_Cim17v07_Mapper<CommunicationStateMessage, EnergySource, NoParameters> {


    private static final ILogger LOGGER = LoggerFactory.createLogger(CommunicationStates_TopologyState_OpenKonsequenz_Mapper.class);


    // ______________________ Constructors ______________________


    public CommunicationStates_TopologyState_OpenKonsequenz_Mapper(IServiceContext context) throws IllegalArgumentException {
        super(context);
    }


    // ______________________ Instance creation ______________________


    @Override
    protected void initTypeMappings(Map<Class<? extends IEntity>, Class<? extends IdentifiedObject>> typeMappings) {
        super.initTypeMappings(typeMappings);

        // Without this entry the base mapper's exact-class lookup throws UnsupportedTypeException
        // for every message.
        typeMappings.put(CommunicationStateMessage.class, EnergySource.class);
    }


    /**
     * The base copy runs first, then the mRID from the topological reference is set again when
     * present. The state is converted by enum constant name, so both enums must share constant
     * names; Enum.valueOf throws IllegalArgumentException for a name with no match. A null state
     * leaves the communication state unset.
     */
    @Override
    protected void setAttributes(CommunicationStateMessage source, EnergySource destination, NoParameters mappingParameters) throws IllegalArgumentException, IOException {
        super.setAttributes(source, destination, mappingParameters);

        if (source.getTopologicalReference() != null) {
            destination.setMRID(source.getTopologicalReference().toString());
        }
        if (source.getState() != null) {
            destination.setCommunicationState(CommunicationState.valueOf(source.getState().name()));
        }
    }


    // ______________________ Attributes ______________________


    public ILogger getLogger() {
        return LOGGER;
    }
}
