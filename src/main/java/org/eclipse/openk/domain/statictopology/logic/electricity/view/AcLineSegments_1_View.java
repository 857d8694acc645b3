/*
 * Registers a view under the scope "ac-line-segments" that is bound to AcLineSegment resources and
 * takes IStaticTopologyQueryParameters; its query behaviour is inherited from
 * AbstractTopologicalResourceView.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.line.AcLineSegment;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

@ViewInformation(scope = "ac-line-segments", parametersType = IStaticTopologyQueryParameters.class)
public final class AcLineSegments_1_View 
extends AbstractTopologicalResourceView<AcLineSegment, IStaticTopologyQueryParameters> {

    private final static ILogger LOGGER = LoggerFactory.createLogger(AcLineSegments_1_View.class);
    
    public AcLineSegments_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // The class literal gives the superclass the resource type as a runtime value, because the
        // generic type argument is erased at runtime.
        super(context, AcLineSegment.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }

}
