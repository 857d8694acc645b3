/*
 * Exports control stage messages as EnergySource objects of the OpenKonsequenz profile, bound to
 * the control-stages scope. The base mapper creates the EnergySource through the registered type
 * mapping and copies the common attributes. This class adds the control stage, converted into a
 * dimensionless ControlStage value.
 */
package org.eclipse.openk.domain.topologystate.adapter.mapper.exportmapper;

import java.io.IOException;
import java.util.Map;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Domain.UnitMultiplier;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Domain.UnitSymbol;
import org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate.ControlStage;
import org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate.EnergySource;
import org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate.OpenKonsequenzTopologyState;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.topologystate.model.TopologyState;
import org.eclipse.openk.domain.topologystate.model.core.ControlStageMessage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.model.repository.model.IEntity;

@MapperInformation(scope = "control-stages", sourceModelDefinitionType = TopologyState.class, destinationModelDefinitionType = OpenKonsequenzTopologyState.class)
public final class ControlStages_TopologyState_OpenKonsequenz_Mapper
        extends Abstract_TopologyState_Cim17v07_Mapper<ControlStageMessage, EnergySource, NoParameters> {


    private static final ILogger LOGGER = LoggerFactory.createLogger(ControlStages_TopologyState_OpenKonsequenz_Mapper.class);


    // ______________________ Constructors ______________________


    public ControlStages_TopologyState_OpenKonsequenz_Mapper(IServiceContext context) throws IllegalArgumentException {
        super(context);
    }


    // ______________________ Instance creation ______________________


    @Override
    protected void initTypeMappings(Map<Class<? extends IEntity>, Class<? extends IdentifiedObject>> typeMappings) {
        super.initTypeMappings(typeMappings);

        // Registers the message class so that the base mapper's exact-class lookup yields
        // EnergySource.
        typeMappings.put(ControlStageMessage.class, EnergySource.class);
    }


    /**
     * The base copy runs first, then the mRID from the topological reference is set again when
     * present. The control stage is assigned on every call, so a message without a stage sets it
     * to null.
     */
    @Override
    protected void setAttributes(ControlStageMessage source, EnergySource destination, NoParameters mappingParameters) throws IllegalArgumentException, IOException {
        super.setAttributes(source, destination, mappingParameters);

        if (source.getTopologicalReference() != null) {
            destination.setMRID(source.getTopologicalReference().toString());
        }

        destination.setControlStage(toControlStage(source));
    }


    private ControlStage toControlStage(ControlStageMessage value) {
        ControlStage result;

        // The numeric stage becomes a double with multiplier and unit set to none. For example, a
        // stage of 3 gives value 3.0 with no unit scaling, and a null stage gives null instead of
        // an empty ControlStage.
        if (value.getStage() != null) {
            result = new ControlStage();

            result.setValue(value.getStage().doubleValue());
            result.setMultiplier(UnitMultiplier.none);
            result.setUnit(UnitSymbol.none);
        } else {
            result = null;
        }

        return result;
    }


    // ______________________ Attributes ______________________


    public ILogger getLogger() {
        return LOGGER;
    }
}
