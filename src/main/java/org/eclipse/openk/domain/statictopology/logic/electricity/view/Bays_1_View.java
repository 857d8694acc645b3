/*
 * Registers a view under the scope "bays" for Bay resources with IStaticTopologyQueryParameters;
 * apart from the logger, everything comes from AbstractTopologicalResourceView.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Bay;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

@ViewInformation(scope = "bays", parametersType = IStaticTopologyQueryParameters.class)
public final class Bays_1_View 
extends AbstractTopologicalResourceView<Bay, IStaticTopologyQueryParameters> {

    /**
     * One logger per class, shared by all instances and handed out by getLogger.
     */
    private final static ILogger LOGGER = LoggerFactory.createLogger(Bays_1_View.class);
    
    public Bays_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // Bay.class is passed because the generic type argument is not available as a value at
        // runtime.
        super(context, Bay.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
    
}
