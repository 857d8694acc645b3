/*
 * Binds the scope "energy-sources" to EnergySource resources and IStaticTopologyQueryParameters,
 * relying on AbstractTopologicalResourceView for the behaviour.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.generation.EnergySource;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

@ViewInformation(scope = "energy-sources", parametersType = IStaticTopologyQueryParameters.class)
public final class EnergySources_1_View 
extends AbstractTopologicalResourceView<EnergySource, IStaticTopologyQueryParameters> {

    /**
     * One static logger for the class, returned by getLogger for every instance.
     */
    private final static ILogger LOGGER = LoggerFactory.createLogger(EnergySources_1_View.class);
    
    public EnergySources_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // Passing the class literal gives the superclass the resource type at runtime, since
        // generic type arguments are erased.
        super(context, EnergySource.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }

}
