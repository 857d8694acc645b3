/*
 * Exports tap changer state messages as CIM 17v07 PowerTransformer objects, one per transformer.
 * The base mapper first turns each message into its own PowerTransformer, which holds a single
 * PowerTransformerEnd with a RatioTapChanger step and takes the transformer's identifier as its
 * mRID. The overridden map then merges entities that share an mRID, so a transformer with several
 * tap changers is emitted once with all its ends.
 */
package org.eclipse.openk.domain.topologystate.adapter.mapper.exportmapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.val;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PowerTransformer;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PowerTransformerEnd;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.RatioTapChanger;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.ValueUtilities;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.topologystate.model.TopologyState;
import org.eclipse.openk.domain.topologystate.model.core.TapChangerStateMessage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.model.ModelUtilities;
import org.eclipse.openk.service.model.repository.model.IEntity;

@MapperInformation(scope = "tap-changer-states", sourceModelDefinitionType = TopologyState.class, destinationModelDefinitionType = Cim17v07.class)
public final class TapChangerStates_TopologyState_Cim17v07_Mapper
        extends Abstract_TopologyState_Cim17v07_Mapper<TapChangerStateMessage, PowerTransformer, NoParameters> {


    private static final ILogger LOGGER = LoggerFactory.createLogger(TapChangerStates_TopologyState_Cim17v07_Mapper.class);


    // ______________________ Constructors ______________________


    public TapChangerStates_TopologyState_Cim17v07_Mapper(IServiceContext context) throws IllegalArgumentException {
        super(context);
    }


    // ______________________ Instance creation ______________________


    @Override
    protected void initTypeMappings(Map<Class<? extends IEntity>, Class<? extends IdentifiedObject>> typeMappings) {
        super.initTypeMappings(typeMappings);

        // Each message first becomes its own PowerTransformer; entities for the same transformer
        // are combined afterwards in map.
        typeMappings.put(TapChangerStateMessage.class, PowerTransformer.class);
    }


    @Override
    public Collection<PowerTransformer> map(Collection<TapChangerStateMessage> sourceModel, NoParameters mappingParameters) throws IllegalArgumentException, IOException {
        val destinationEntities = super.map(sourceModel, mappingParameters);

        // As in the base mapper, null or empty input returns null.
        if (destinationEntities == null) {
            return null;
        }

        // Keyed by the transformer mRID set in setAttributes. For example, messages A and B for
        // transformer T1 and C for T2 give two transformers, with T1 holding the ends of A and B.
        // HashMap ordering means the output need not follow the input order. HashMap also accepts
        // a null key, so all entities without a transformer identifier merge into one.
        val result = new HashMap<String, PowerTransformer>(destinationEntities.size());

        // IMPORTANT NOTE: We merge the multiple tap changers of a power transformer *here* into one entity
        for (val powerTransformer: destinationEntities) {
            val entry = result.get(powerTransformer.getMRID());

            if (entry == null) {
                result.put(powerTransformer.getMRID(), powerTransformer);
            } else {
                // Each entity holds exactly one end from toPowerTransformerEnd, so get(0) takes it
                // and appends it to the first entity kept for that mRID.
                entry.getPowerTransformerEnd().add(powerTransformer.getPowerTransformerEnd().get(0));
            }
        }

        return new ArrayList<PowerTransformer>(result.values());
    }


    @Override
    protected void setAttributes(TapChangerStateMessage source, PowerTransformer destination, NoParameters mappingParameters) throws IllegalArgumentException, IOException {
        super.setAttributes(source, destination, mappingParameters);

        // IMPORTANT NOTE: We create one power transformer end *here* for each tap changer
        destination.setPowerTransformerEnd(toPowerTransformerEnd(source));

        // Overwrites the mRID from the base copy with the transformer's identifier; map uses this
        // value as the merge key, so this step must come after super.setAttributes.
        destination.setMRID(ModelUtilities.extractIdentifierAsString(source.getPowerTransformer()));
    }


    private List<PowerTransformerEnd> toPowerTransformerEnd(TapChangerStateMessage source) {
        // Builds the single end for one message. Its mRID is the message's own identifier, and its
        // tap changer carries the step converted to a Double.
        val powerTransformerEnd = new PowerTransformerEnd();
        final List<PowerTransformerEnd> result;
        val tapChanger = new RatioTapChanger();

        tapChanger.setStep(ValueUtilities.toDoubleObject(source.getStep()));
        powerTransformerEnd.setRatioTapChanger(tapChanger);
        powerTransformerEnd.setMRID(ModelUtilities.extractIdentifierAsString(source));
        result = new ArrayList<PowerTransformerEnd>(1);
        result.add(powerTransformerEnd);
        return result;
    }


    // ______________________ Attributes ______________________


    public ILogger getLogger() {
        return LOGGER;
    }
}
