/*
 * Parameters for BaseVoltageFactory. They hold the inherited identity values plus one immutable
 * nominal voltage, and both constructors end in the two-argument one.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import java.util.UUID;

import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;

/**
 * Adds the nominal voltage, in volts; name and description are the defaults.
 */
public final class BaseVoltageFactoryParameters extends StaticTopologyElementFactoryParameters {

    /**
     * Not range-checked, so zero or negative voltages are stored as given.
     */
    private final int nominalVoltage;

    public BaseVoltageFactoryParameters(int nominalVoltage) throws IllegalArgumentException {
        // Draws a new random mRID on each call, so two parameter objects with the same voltage
        // give entities with different keys.
        this(UUID.randomUUID(), nominalVoltage);
    }

    public BaseVoltageFactoryParameters(UUID mrid, int nominalVoltage) throws IllegalArgumentException {
        super(BaseVoltage.class, mrid);
        this.nominalVoltage = nominalVoltage;
    }

    public int getNominalVoltage() {
        return nominalVoltage;
    }

}
