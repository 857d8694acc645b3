/*
 * Converts CIM 17v07 power transformers into topology-state tap changer state messages, with one
 * message for each transformer end. The public map walks the source collection and hands each
 * transformer to the private map. The private map creates a message for each end through
 * createEntity and gives it a fresh random key. It then attaches a power transformer reference
 * keyed from the source mRIDs and copies the ratio tap changer step as a byte. Null or empty input
 * gives null rather than an empty collection, so callers must check for content.
 */
package org.eclipse.openk.domain.topologystate.adapter.mapper.importmapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PowerTransformer;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PowerTransformerEnd;
import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.ValueUtilities;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.topologystate.model.TopologyState;
import org.eclipse.openk.domain.topologystate.model.core.TapChangerStateMessage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Registers this mapper under the tap-changer-states scope, reading the Cim17v07 model and writing
 * the TopologyState model. The type arguments fix PowerTransformer as the source entity,
 * TapChangerStateMessage as the destination entity and NoParameters as the mapping parameters.
 */
@MapperInformation(
        scope = "tap-changer-states",
        sourceModelDefinitionType = Cim17v07.class,
        destinationModelDefinitionType = TopologyState.class
)
public final class TapChangerStates_Cim17v07_TopologyState_Mapper
    extends Abstract_Cim17v07_TopologyState_Mapper<PowerTransformer, TapChangerStateMessage, NoParameters> {

    /**
     * One logger for the class, handed out by getLogger.
     */
    private static final ILogger LOGGER = LoggerFactory.createLogger(TapChangerStates_Cim17v07_TopologyState_Mapper.class);

    public TapChangerStates_Cim17v07_TopologyState_Mapper(final IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    /**
     * Calls super first so the inherited mappings stay in place, then pairs PowerTransformerEnd
     * with TapChangerStateMessage. The private map casts what createEntity returns for each end to
     * TapChangerStateMessage, matching this pairing.
     */
    @Override
    protected void initTypeMappings(
            final Map<Class<? extends IdentifiedObject>, Class<? extends IEntity>> typeMappings) {
        super.initTypeMappings(typeMappings);

        // Add custom short-cuts to type mapping, if needed:
        typeMappings.put(PowerTransformerEnd.class, TapChangerStateMessage.class);
    }

    /**
     * Returns null when the transformer is null or has no ends; otherwise returns a list with one
     * message per end, in end order. For example, a transformer with three ends yields three
     * messages, each with its own random key, all pointing at the same transformer mRID.
     */
    private Collection<TapChangerStateMessage> map(final PowerTransformer powerTransformer) {
        Collection<TapChangerStateMessage> destinationEntities = null;

        if (powerTransformer != null) {
            final List<PowerTransformerEnd> powerTransformerEnds = powerTransformer.getPowerTransformerEnd();

            if (CollectionUtilities.hasContent(powerTransformerEnds)) {
                destinationEntities = new ArrayList<TapChangerStateMessage>(powerTransformerEnds.size());

                // one message per transformer end:
                for (final PowerTransformerEnd powerTransformerEnd : powerTransformerEnds) {
                    // The cast expects a TapChangerStateMessage for an end, as set up in
                    // initTypeMappings.
                    final TapChangerStateMessage destinationEntity =
                            (TapChangerStateMessage) createEntity(powerTransformerEnd);

                    // set mandatory fields first:
                    destinationEntity.setKey(
                            new Key(TapChangerStateMessage.class,
                                UUID.randomUUID()));

                    // !! ghost reference
                    destinationEntity.setPowerTransformer(toPowerTransformer(
                            powerTransformer, powerTransformerEnd));
                    // The step stays null when the end carries no ratio tap changer.
                    destinationEntity.setStep(fetchTapChangerStateMessageValue(
                            powerTransformerEnd));

                    destinationEntities.add(destinationEntity);
                }
            }
        }

        return destinationEntities;
    }

    /**
     * Flattens the per-transformer results into one list and ignores mappingParameters. A null or
     * empty sourceModel returns null. A non-empty source whose transformers all lack ends returns
     * an empty list. Two transformers with two and three ends give five messages, in source order.
     */
    @Override
    public Collection<TapChangerStateMessage> map(
            final Collection<PowerTransformer> sourceModel,
            final NoParameters mappingParameters
            )
            throws IllegalArgumentException, IOException {
        Collection<TapChangerStateMessage> destinationEntities = null;

        if (!CollectionUtilities.hasContent(sourceModel)) {
            destinationEntities = null;
        } else {
            // The capacity counts transformers, not ends, so it is only a starting size and the
            // list grows as needed.
            destinationEntities = new ArrayList<TapChangerStateMessage>(sourceModel.size());

            for (final PowerTransformer sourceEntity : sourceModel) {
                final Collection<TapChangerStateMessage> moreEntities = map(sourceEntity);

                // Skips transformers that produced null, so null entries or transformers without
                // ends add nothing.
                if (CollectionUtilities.hasContent(moreEntities)) {
                    destinationEntities.addAll(moreEntities);
                }
            }// for
        }

        return destinationEntities;
    }

    /**
     * Builds a reference-only transformer whose key is the source mRID parsed as a UUID and which
     * holds just the one end being mapped, not its siblings. UUID.fromString throws
     * IllegalArgumentException for a malformed mRID and NullPointerException for a null one, and
     * either escapes from map.
     */
    private org.eclipse.openk.domain.topologystate.model.core.PowerTransformer toPowerTransformer(
            final PowerTransformer powerTransformer,
            final PowerTransformerEnd powerTransformerEnd) {
        org.eclipse.openk.domain.topologystate.model.core.PowerTransformer result = null;

        if (powerTransformer != null
                && powerTransformerEnd != null) {
            result = new org.eclipse.openk.domain.topologystate.model.core.PowerTransformer
                    .PowerTransformerBuilder()
                    .withKey(
                            new Key(
                                    org.eclipse.openk.domain.topologystate.model.core.PowerTransformer.class,
                                    UUID.fromString(powerTransformer.getMRID())))
                    // !! entity reference
                    .withPowerTransformerEnd(
                            toPowerTransformerEnd(powerTransformerEnd))
                    .build();
        }

        return result;
    }

    /**
     * Keys the end by its own mRID under the same UUID parsing rule, and sets nothing else on it.
     */
    private org.eclipse.openk.domain.topologystate.model.core.PowerTransformerEnd toPowerTransformerEnd(
            final PowerTransformerEnd cpowerTransformerEnd) {
        org.eclipse.openk.domain.topologystate.model.core.PowerTransformerEnd result = null;

        if (cpowerTransformerEnd != null) {
            result =
                    new org.eclipse.openk.domain.topologystate.model.core.PowerTransformerEnd.
                        PowerTransformerEndBuilder()
                    .withKey(
                            new Key(
                                    org.eclipse.openk.domain.topologystate.model.core.PowerTransformerEnd.class,
                                    UUID.fromString(
                                            cpowerTransformerEnd.getMRID())))
                    .build();
        }

        return result;
    }

    /**
     * Reads the step of the end's ratio tap changer through ValueUtilities.toByteObject. Returns
     * null when the end or its ratio tap changer is missing.
     */
    private Byte fetchTapChangerStateMessageValue(
            final PowerTransformerEnd powerTransformerEnd) {
        Byte result = null;

        // ### custom code: map value by field 'tap position':
        if (powerTransformerEnd != null
                && powerTransformerEnd.getRatioTapChanger() != null) {
            result = ValueUtilities.toByteObject(
                    powerTransformerEnd.getRatioTapChanger().getStep());
        }

        return result;
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
