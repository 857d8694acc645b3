/*
 * Exports switch state messages as CIM 17v07 Switch objects for the switch-states scope. The
 * registered mapping makes the base mapper create one Switch per message and copy the identifier,
 * name, description and original keys. This class adds the open flag.
 */
package org.eclipse.openk.domain.topologystate.adapter.mapper.exportmapper;

import java.io.IOException;
import java.util.Map;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Switch;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.topologystate.model.TopologyState;
import org.eclipse.openk.domain.topologystate.model.core.SwitchStateMessage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.model.repository.model.IEntity;

@MapperInformation(scope = "switch-states", sourceModelDefinitionType = TopologyState.class, destinationModelDefinitionType = Cim17v07.class)
public final class SwitchStates_TopologyState_Cim17v07_Mapper
        extends Abstract_TopologyState_Cim17v07_Mapper<SwitchStateMessage, Switch, NoParameters> {


    private static final ILogger LOGGER = LoggerFactory.createLogger(SwitchStates_TopologyState_Cim17v07_Mapper.class);


    // ______________________ Constructors ______________________


    public SwitchStates_TopologyState_Cim17v07_Mapper(IServiceContext context) throws IllegalArgumentException {
        super(context);
    }


    // ______________________ Instance creation ______________________


    @Override
    protected void initTypeMappings(Map<Class<? extends IEntity>, Class<? extends IdentifiedObject>> typeMappings) {
        super.initTypeMappings(typeMappings);

        // The key is an exact class, so only SwitchStateMessage itself is accepted, not its
        // subclasses.
        typeMappings.put(SwitchStateMessage.class, Switch.class);
    }


    /**
     * After the base copy, the mRID is set from the topological reference when present, and the
     * open flag is taken from isOpen.
     */
    @Override
    protected void setAttributes(SwitchStateMessage source, Switch destination, NoParameters mappingParameters) throws IllegalArgumentException, IOException {
        super.setAttributes(source, destination, mappingParameters);

        if (source.getTopologicalReference() != null) {
            destination.setMRID(source.getTopologicalReference().toString());
        }

        destination.setOpen(source.isOpen());
    }


    // ______________________ Attributes ______________________


    public ILogger getLogger() {
        return LOGGER;
    }
}
