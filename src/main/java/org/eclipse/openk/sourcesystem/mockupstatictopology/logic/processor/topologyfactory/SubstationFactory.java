/*
 * Creates Substation elements with the generic static-topology factory behaviour and plain element
 * parameters, adding nothing specific.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Substation;

public final class SubstationFactory extends AbstractStaticTopologyElementFactory<Substation, StaticTopologyElementFactoryParameters> {

    @SuppressWarningsReason(reasons = Reason.Checkstyle_ConstructorWithoutParameter)
    public SubstationFactory() {
        super(Substation.class);
    }

}
