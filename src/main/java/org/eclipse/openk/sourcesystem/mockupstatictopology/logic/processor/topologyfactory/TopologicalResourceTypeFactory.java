/*
 * Creates TopologicalResourceType elements with the generic static-topology factory behaviour and
 * plain element parameters, adding no attributes of its own.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.statictopology.model.core.TopologicalResourceType;

public final class TopologicalResourceTypeFactory extends AbstractStaticTopologyElementFactory<TopologicalResourceType, StaticTopologyElementFactoryParameters> {

    @SuppressWarningsReason(reasons = Reason.Checkstyle_ConstructorWithoutParameter)
    public TopologicalResourceTypeFactory() {
        super(TopologicalResourceType.class);
    }

}
