/*
 * Registers a view under the scope "breakers" for Breaker resources, taking
 * IStaticTopologyQueryParameters; the behaviour is inherited from AbstractTopologicalResourceView.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Breaker;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

@ViewInformation(scope = "breakers", parametersType = IStaticTopologyQueryParameters.class)
public final class Breakers_1_View
    extends AbstractTopologicalResourceView<Breaker, IStaticTopologyQueryParameters> {

    /**
     * Static, so it is built once and shared by every instance of this view.
     */
    private final static ILogger LOGGER = LoggerFactory.createLogger(Breakers_1_View.class);
    
    public Breakers_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // Breaker.class gives the superclass the resource type at runtime, since the type argument
        // is erased.
        super(context, Breaker.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
