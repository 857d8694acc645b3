/*
 * Registers a view under the scope "disconnectors" for Disconnector resources with
 * IStaticTopologyQueryParameters; behaviour comes from AbstractTopologicalResourceView.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Disconnector;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

@ViewInformation(scope = "disconnectors", parametersType = IStaticTopologyQueryParameters.class)
public final class Disconnectors_1_View 
extends AbstractTopologicalResourceView<Disconnector, IStaticTopologyQueryParameters> {

    /**
     * A single static logger, shared by all instances of this view.
     */
    private final static ILogger LOGGER = LoggerFactory.createLogger(Disconnectors_1_View.class);
    
    public Disconnectors_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // Disconnector.class is passed because the generic type argument is erased and cannot tell
        // the superclass the resource type at runtime.
        super(context, Disconnector.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }

}
