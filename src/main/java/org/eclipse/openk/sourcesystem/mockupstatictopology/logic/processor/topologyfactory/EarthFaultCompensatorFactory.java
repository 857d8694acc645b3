/*
 * Generic factory for earth fault compensators and their subtypes, built on the conducting
 * equipment factory. The public constructor fixes the class to EarthFaultCompensator, and the
 * protected one lets a subclass give its own type.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.EarthFaultCompensator;

/**
 * Builds earth fault compensators; the protected constructor serves the factories of its kinds.
 */
public class EarthFaultCompensatorFactory<T extends EarthFaultCompensator, P extends ConductingEquipmentFactoryParameters>
        extends AbstractConductingEquipmentFactory<T, P> {

    @SuppressWarningsReason(reasons = {Reason.Checkstyle_ConstructorWithoutParameter, Reason.Missing})
    public EarthFaultCompensatorFactory() {
        // The cast is unchecked. Used with the diamond, as the mock topology does, T is inferred
        // as EarthFaultCompensator, so the class and T agree.
        super((Class<T>) EarthFaultCompensator.class);
    }

    /**
     * Reached through subclasses, for example the anonymous one that passes
     * GroundingImpedance.class so that create instantiates that type.
     */
    protected EarthFaultCompensatorFactory(Class<T> type) throws IllegalArgumentException {
        super(type);
    }

}
