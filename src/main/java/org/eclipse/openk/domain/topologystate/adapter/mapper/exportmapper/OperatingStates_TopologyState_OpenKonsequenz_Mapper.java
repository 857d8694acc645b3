/*
 * Exports operating state messages as EnergySource objects of the OpenKonsequenz profile, bound to
 * the operating-states scope. The registered mapping makes the base mapper create an EnergySource
 * per message and copy the common attributes. This class adds the operating state.
 */
package org.eclipse.openk.domain.topologystate.adapter.mapper.exportmapper;

import java.io.IOException;
import java.util.Map;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;
import org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate.EnergySource;
import org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate.OpenKonsequenzTopologyState;
import org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate.OperatingState;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.topologystate.model.TopologyState;
import org.eclipse.openk.domain.topologystate.model.core.OperatingStateMessage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.model.repository.model.IEntity;

@MapperInformation(scope = "operating-states", sourceModelDefinitionType = TopologyState.class, destinationModelDefinitionType = OpenKonsequenzTopologyState.class)
public final class OperatingStates_TopologyState_OpenKonsequenz_Mapper
        extends Abstract_TopologyState_Cim17v07_Mapper<OperatingStateMessage, EnergySource, NoParameters> {


    private static final ILogger LOGGER = LoggerFactory.createLogger(OperatingStates_TopologyState_OpenKonsequenz_Mapper.class);


    // ______________________ Constructors ______________________


    public OperatingStates_TopologyState_OpenKonsequenz_Mapper(IServiceContext context) throws IllegalArgumentException {
        super(context);
    }


    // ______________________ Instance creation ______________________


    @Override
    protected void initTypeMappings(Map<Class<? extends IEntity>, Class<? extends IdentifiedObject>> typeMappings) {
        super.initTypeMappings(typeMappings);

        // Without this entry the base mapper throws UnsupportedTypeException for every operating
        // state message.
        typeMappings.put(OperatingStateMessage.class, EnergySource.class);
    }


    /**
     * After the base copy, the mRID is set from the topological reference when present. The state
     * is translated by enum constant name, so Enum.valueOf throws IllegalArgumentException if the
     * profile enum lacks a constant of the same name. A null state leaves the operating state
     * unset.
     */
    @Override
    protected void setAttributes(OperatingStateMessage source, EnergySource destination, NoParameters mappingParameters) throws IllegalArgumentException, IOException {
        super.setAttributes(source, destination, mappingParameters);

        if (source.getTopologicalReference() != null) {
            destination.setMRID(source.getTopologicalReference().toString());
        }
        if (source.getState() != null) {
            destination.setOperatingState(OperatingState.valueOf(source.getState().name()));
        }
    }


    // ______________________ Attributes ______________________


    public ILogger getLogger() {
        return LOGGER;
    }
}
