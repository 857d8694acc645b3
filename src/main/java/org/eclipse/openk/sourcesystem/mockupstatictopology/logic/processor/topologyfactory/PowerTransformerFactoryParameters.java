/*
 * Parameters for building a power transformer: besides the inherited mrid, name and description
 * settings, they hold one entry per transformer end, each pairing an mrid with a base voltage. The
 * number of entries becomes the terminal count passed to the parent, and fewer than two entries
 * are rejected with IllegalArgumentException.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import java.util.UUID;

import org.eclipse.openk.common.array.ArrayUtilities;
import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformer;

public final class PowerTransformerFactoryParameters extends ConductingEquipmentFactoryParameters {

    /**
     * Stored as the array passed to the constructor, without a copy; the getter returns a copy
     * instead.
     */
    private PowerTransformerEndFactoryParameter[] powerTransformerEnds;

    public PowerTransformerFactoryParameters(PowerTransformerEndFactoryParameter... powerTransformerEnds) throws IllegalArgumentException {
        this(UUID.randomUUID(), powerTransformerEnds);
    }

    public PowerTransformerFactoryParameters(UUID mrid, PowerTransformerEndFactoryParameter... powerTransformerEnds) throws IllegalArgumentException {
        this(mrid, true, true, powerTransformerEnds);
    }

    public PowerTransformerFactoryParameters(UUID mrid, boolean createDefaultName, boolean createDefaultDescription, PowerTransformerEndFactoryParameter... powerTransformerEnds) throws IllegalArgumentException {
        // The parent constructor runs before the two-end check, so a null or one-element array
        // still reaches it with a count of 0 or 1 before this constructor throws.
        super(PowerTransformer.class, mrid, createDefaultName, createDefaultDescription, (powerTransformerEnds == null) ? 0 : powerTransformerEnds.length);
        if ((powerTransformerEnds != null) && (powerTransformerEnds.length >= 2)) {
            this.powerTransformerEnds = powerTransformerEnds;
        } else {
            throw new IllegalArgumentException("powerTransformerEnds");
        }
    }

    public PowerTransformerFactoryParameters(UUID mrid, String name, String description, PowerTransformerEndFactoryParameter... powerTransformerEnds) throws IllegalArgumentException {
        // Same two-end rule as above, but name and description are taken as given instead of
        // derived from the type.
        super(mrid, name, description, (powerTransformerEnds == null) ? 0 : powerTransformerEnds.length);
        if ((powerTransformerEnds != null) && (powerTransformerEnds.length >= 2)) {
            this.powerTransformerEnds = powerTransformerEnds;
        } else {
            throw new IllegalArgumentException("powerTransformerEnds");
        }
    }

    public PowerTransformerEndFactoryParameter[] getPowerTransformerEnds() {
        return ArrayUtilities.createCopy(powerTransformerEnds);
    }

    /**
     * One end's settings; both values are checked with Assertions before being stored and cannot
     * be changed afterwards.
     */
    public static final class PowerTransformerEndFactoryParameter {

        private BaseVoltage baseVoltage;
        private UUID mrid;

        public PowerTransformerEndFactoryParameter(UUID mrid, BaseVoltage baseVoltage) throws IllegalArgumentException {
            Assertions.assertNotNull("mrid", mrid);
            Assertions.assertNotNull("baseVoltage", baseVoltage);
            this.baseVoltage = baseVoltage;
            this.mrid = mrid;
        }

        public BaseVoltage getBaseVoltage() {
            return baseVoltage;
        }

        public UUID getMrid() {
            return mrid;
        }

    }

}
