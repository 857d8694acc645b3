/*
 * Registers a view under the scope "earth-fault-compensators", bound to EarthFaultCompensator
 * resources and IStaticTopologyQueryParameters; AbstractTopologicalResourceView supplies the
 * behaviour.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.EarthFaultCompensator;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

@ViewInformation(scope = "earth-fault-compensators", parametersType = IStaticTopologyQueryParameters.class)
public final class EarthFaultCompensators_1_View
    extends AbstractTopologicalResourceView<EarthFaultCompensator, IStaticTopologyQueryParameters> {

    /**
     * Static and final, so every instance logs through this one logger.
     */
    private final static ILogger LOGGER = LoggerFactory.createLogger(EarthFaultCompensators_1_View.class);
    
    public EarthFaultCompensators_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // The class literal hands the superclass the resource type as a runtime value, because the
        // type argument EarthFaultCompensator is erased.
        super(context, EarthFaultCompensator.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
