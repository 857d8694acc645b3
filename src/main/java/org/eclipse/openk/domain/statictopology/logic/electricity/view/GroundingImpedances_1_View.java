/*
 * Registers a view under the scope "grounding-impedances" for GroundingImpedance resources, taking
 * IStaticTopologyQueryParameters; behaviour comes from AbstractTopologicalResourceView.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.GroundingImpedance;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

@ViewInformation(scope = "grounding-impedances", parametersType = IStaticTopologyQueryParameters.class)
public final class GroundingImpedances_1_View
    extends AbstractTopologicalResourceView<GroundingImpedance, IStaticTopologyQueryParameters> {

    /**
     * Static, so a single logger serves every instance of this view.
     */
    private final static ILogger LOGGER = LoggerFactory.createLogger(GroundingImpedances_1_View.class);
    
    public GroundingImpedances_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // The class literal gives the superclass the resource type at runtime, because the generic
        // type argument GroundingImpedance is erased.
        super(context, GroundingImpedance.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
