/*
 * Creates BaseVoltage entities in two steps. The inherited create calls the no-argument
 * constructor reflectively, then this class's setAttributes adds the nominal voltage after the
 * inherited attributes are set.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;

/**
 * Builds base voltages with the nominal voltage of their parameters.
 */
public final class BaseVoltageFactory extends AbstractStaticTopologyElementFactory<BaseVoltage, BaseVoltageFactoryParameters> {

    /**
     * The constructor takes no arguments and passes BaseVoltage.class, which gives the inherited
     * create the class to instantiate.
     */
    @SuppressWarningsReason(reasons = Reason.Checkstyle_ConstructorWithoutParameter)
    public BaseVoltageFactory() {
        super(BaseVoltage.class);
    }

    @Override
    protected void setAttributes(BaseVoltage topologyElement, BaseVoltageFactoryParameters factoryParameters) {
        super.setAttributes(topologyElement, factoryParameters);
        // Copies the int in volts unchanged, for example 20000 for the 20 kV level, with no range
        // check.
        topologyElement.setNominalVoltage(factoryParameters.getNominalVoltage());
    }

}
