/*
 * Creates SubGeographicalRegion elements with the generic static-topology factory behaviour and
 * plain element parameters, adding no attributes of its own.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.statictopology.model.electricity.SubGeographicalRegion;

public final class SubGeographicalRegionFactory
        extends AbstractStaticTopologyElementFactory<SubGeographicalRegion, StaticTopologyElementFactoryParameters> {

    @SuppressWarningsReason(reasons = Reason.Checkstyle_ConstructorWithoutParameter)
    public SubGeographicalRegionFactory() {
        super(SubGeographicalRegion.class);
    }

}
