/*
 * Creates VoltageLevel elements with the generic static-topology factory behaviour and plain
 * element parameters, adding nothing specific.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.VoltageLevel;

public final class VoltageLevelFactory extends AbstractStaticTopologyElementFactory<VoltageLevel, StaticTopologyElementFactoryParameters> {

    @SuppressWarningsReason(reasons = Reason.Checkstyle_ConstructorWithoutParameter)
    public VoltageLevelFactory() {
        super(VoltageLevel.class);
    }

}
