/*
 * Builds PetersenCoil elements, applying the inherited earth-fault-compensator setup first and
 * then overwriting mode, offset and position currents, and the ground reactance range with the
 * class constants, so every coil built here gets identical settings.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.PetersenCoil;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.PetersenCoilModeKind;

public final class PetersenCoilFactory extends EarthFaultCompensatorFactory<PetersenCoil, ConductingEquipmentFactoryParameters> {

    public static final PetersenCoilModeKind DEFAULT_MODE_KIND = PetersenCoilModeKind.fixed;
    public static final Double DEFAULT_OFFSET_CURRENT = 0.5;
    public static final Double DEFAULT_POSITION_CURRENT = 2.0;
    /**
     * The reactance defaults keep the nominal value inside the range: minimum 0.0 ≤ nominal 1.0 ≤
     * maximum 10.0.
     */
    public static final Double DEFAULT_X_GROUND_MAX = 10.0;
    public static final Double DEFAULT_X_GROUND_MIN = 0.0;
    public static final Double DEFAULT_X_GROUND_NOMINAL = 1.0;

    @SuppressWarningsReason(reasons = Reason.Checkstyle_ConstructorWithoutParameter)
    public PetersenCoilFactory() {
        super(PetersenCoil.class);
    }

    @Override
    protected void setAttributes(PetersenCoil topologyElement, ConductingEquipmentFactoryParameters factoryParameters) {
        // Calling super first means these constants are written after the inherited setup and
        // override any value it set for the same properties.
        super.setAttributes(topologyElement, factoryParameters);
        topologyElement.setMode(DEFAULT_MODE_KIND);
        topologyElement.setOffsetCurrent(DEFAULT_OFFSET_CURRENT);
        topologyElement.setPositionCurrent(DEFAULT_POSITION_CURRENT);
        topologyElement.setXGroundMax(DEFAULT_X_GROUND_MAX);
        topologyElement.setXGroundMin(DEFAULT_X_GROUND_MIN);
        topologyElement.setXGroundNominal(DEFAULT_X_GROUND_NOMINAL);
    }

}
