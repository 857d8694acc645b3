package org.eclipse.openk.domain.statictopology.logic.electricity.task;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.statictopology.logic.core.task.StaticTopologyImportData;
import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResource;
import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.VoltageLevel;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformer;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformerEnd;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.task.TaskConfiguration;
import org.eclipse.openk.service.core.logic.task.TaskInformation;
import org.eclipse.openk.service.logic.task.AbstractTask;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * This task solves references to {@link BaseVoltage}s in topological resources.
 *
 */
@TaskInformation(scope = "solve-base-voltage-references")
public final class SolveBaseVoltageReferences_1_Task
extends AbstractTask<TaskConfiguration, StaticTopologyImportData, Void, NoParameters> {
    
    private final static ILogger LOGGER = LoggerFactory.createLogger(SolveBaseVoltageReferences_1_Task.class);

    public SolveBaseVoltageReferences_1_Task(IServiceContext context)
            throws IllegalArgumentException {
        super(context);
    }

    @Override
    public Void execute(StaticTopologyImportData input, NoParameters executionParameters)
            throws IllegalArgumentException, IOException {
        
        // Null or empty input leaves every reference untouched. The result is always null because
        // the task's output type is Void.
        if ((input != null) && input.hasContent()) {
            // The id index is built once and shared by all three passes. It is null when there are
            // no base voltages, and each pass checks it with hasContent before looping.
            Map<UUID, BaseVoltage> baseVoltages = this.toBaseVoltagesMap(
                    input.getTopologicalResources(BaseVoltage.class));
            
            // This pass gets the full resource map rather than a typed collection, because the
            // filter below must see every resource to pick conducting equipment that is not a
            // power transformer.
            this.solveConductingEquipmentsToBaseVoltageReferences(
                    input.getTopologicalResources(),
                    baseVoltages);
            // Power transformers are left out of the first pass; the base voltages resolved for
            // them here are the ones on their ends.
            this.solvePowerTransformerEndsToBaseVoltageReferences(
                    input.getTopologicalResources(PowerTransformer.class),
                    baseVoltages);
            this.solveVoltageLevelsToBaseVoltageReferences(
                    input.getTopologicalResources(VoltageLevel.class),
                    baseVoltages);
        }
        return null;
    }
    
    /**
     * Returns the indexed BaseVoltage whose key id matches the reference's key id. Returns null
     * when the reference is null, has no key, or its id is not indexed. The resource is used only
     * in log messages, which read its key id.
     */
    private BaseVoltage getBaseVoltage(
            ITopologicalResource topologicalResource, BaseVoltage baseVoltageReference,
            Map<UUID, BaseVoltage> baseVoltages) {
        
        BaseVoltage result = null;
        if (baseVoltageReference != null) {
            // Resolve the base-voltage by id
            Key key = baseVoltageReference.getKey();
            if (key == null) {
                // Base-voltage has no key!
                this.getLogger().debug(
                        "The base-voltage-reference of the topological-resource '"
                                + topologicalResource.getKey().getId()
                                + "' has no key and can not be solved!");
            } else {
                // Find base-voltage in the index
                result = baseVoltages.get(key.getId());

                // Base-voltage not found!
                if (result == null) {
                    this.getLogger().debug(
                            "The referenced base-voltage '" + key.getId()
                                    + "' of the topological-resource '"
                                    + topologicalResource.getKey().getId() + "' is unknown!");
                }
            }
        }
        return result;
    }
    
    /**
     * Solves the {@link BaseVoltage}-references of all {@link ConductingEquipment}s (excluding all {@link PowerTransformer}s).
     * 
     * @param topologicalResources The {@link Map} of all topological-resources
     * @param baseVoltages The {@link Map} of all base-voltages
     */
    private void solveConductingEquipmentsToBaseVoltageReferences(
            Map<UUID, ? extends IEntity> topologicalResources,
            Map<UUID, BaseVoltage> baseVoltages) {
        
        if (CollectionUtilities.hasContent(topologicalResources) && CollectionUtilities.hasContent(baseVoltages)) {
            for (IEntity topologicalResource : topologicalResources.values()) {
                // Power transformers are excluded here because their base voltages are resolved
                // per end in solvePowerTransformerEndsToBaseVoltageReferences.
                if ((topologicalResource instanceof ConductingEquipment)
                        && !(topologicalResource instanceof PowerTransformer)) {
                    
                    // The topological-resource is a conducting-equipment
                    // which is not a power-transformer
                    // --> Solve the base-voltage reference!
                    ConductingEquipment conductingEquipment = (ConductingEquipment)topologicalResource;
                    BaseVoltage referencedBaseVoltage = 
                            this.getBaseVoltage(conductingEquipment,
                                    conductingEquipment.getBaseVoltage(), baseVoltages);
                    // A failed lookup keeps the unresolved reference in place rather than clearing
                    // it.
                    if (referencedBaseVoltage != null) {
                        conductingEquipment.setBaseVoltage(referencedBaseVoltage);
                    }
                }
            }            
        }
    }
    
    /**
     * Solves the {@link BaseVoltage}-references of all {@link PowerTransformerEnd}s.
     * 
     * @param powerTransformers The {@link Collection} of all {@link PowerTransformer}s
     * @param baseVoltages The {@link Map} of all base-voltages
     */
    private void solvePowerTransformerEndsToBaseVoltageReferences(
            Collection<PowerTransformer> powerTransformers,
            Map<UUID, BaseVoltage> baseVoltages) {

        if (CollectionUtilities.hasContent(powerTransformers) && CollectionUtilities.hasContent(baseVoltages)) {
            for (PowerTransformer powerTransformer : powerTransformers) {
                // The topological-resource is a power-transformer.
                // --> Solve it's power-transformer-ends/windings base-voltage reference!
                for (PowerTransformerEnd powerTransformerEnd 
                        : CollectionUtilities.toSafeCollection(powerTransformer.getPowerTransformerEnds())) {

                    // The transformer, not the end, is passed for logging, so messages name the
                    // owning transformer.
                    BaseVoltage referencedBaseVoltage = this.getBaseVoltage(
                            powerTransformer, powerTransformerEnd.getBaseVoltage(), baseVoltages);
                    if (referencedBaseVoltage != null) {
                        powerTransformerEnd.setBaseVoltage(referencedBaseVoltage);
                    }
                }
            }
        }
    }
    
    /**
     * Solves the {@link BaseVoltage}-references of all {@link VoltageLevel}s.
     * 
     * @param voltageLevels The {@link Collection} of all {@link VoltageLevel}s
     * @param baseVoltages The {@link Map} of all base-voltages
     */
    private void solveVoltageLevelsToBaseVoltageReferences(
            Collection<VoltageLevel> voltageLevels,
            Map<UUID, BaseVoltage> baseVoltages) {

        if (CollectionUtilities.hasContent(voltageLevels) && CollectionUtilities.hasContent(baseVoltages)) {
            for (VoltageLevel voltageLevel : voltageLevels) {
                // Solve the base-voltage reference!
                BaseVoltage referencedBaseVoltage = this.getBaseVoltage(
                        voltageLevel, voltageLevel.getBaseVoltage(), baseVoltages);
                if (referencedBaseVoltage != null) {
                    voltageLevel.setBaseVoltage(referencedBaseVoltage);
                }
            }
        }
    }
    
    /**
     * Converts a {@link Collection} of {@link BaseVoltage}s to a {@link Map} with the base-voltage-ids as keys.
     * 
     * @param baseVoltages The {@link Collection} of {@link BaseVoltage}s to be converted.
     * @return A {@link Map} of base-voltages with their ids as keys, or null if there are no base-voltages.
     */
    private Map<UUID, BaseVoltage> toBaseVoltagesMap(Collection<BaseVoltage> baseVoltages) {
        Map<UUID, BaseVoltage> result;
        // An empty or missing collection yields null rather than an empty map.
        if (! CollectionUtilities.hasContent(baseVoltages)) {
            result = null;
        } else {
            // Sized to the input count. Keyless base voltages are skipped, so the map can end up
            // smaller.
            result = new HashMap<>(baseVoltages.size());
            for (BaseVoltage baseVoltage : baseVoltages) {
                Key key = baseVoltage.getKey();
                if (key == null) {
                    this.getLogger().debug(
                            "The current base-voltage has no key and can not be added to the index!");
                } else {
                    // If two base voltages share an id, the later one in iteration order replaces
                    // the earlier one.
                    result.put(key.getId(), baseVoltage);
                }
            }
        }
        return result;
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
    
}
