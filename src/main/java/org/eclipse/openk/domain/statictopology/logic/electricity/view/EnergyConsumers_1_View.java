/*
 * Registers a view under the scope "energy-consumers" for EnergyConsumer resources with
 * IStaticTopologyQueryParameters; it inherits everything except its logger.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.consumption.EnergyConsumer;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

@ViewInformation(scope = "energy-consumers", parametersType = IStaticTopologyQueryParameters.class)
public final class EnergyConsumers_1_View 
extends AbstractTopologicalResourceView<EnergyConsumer, IStaticTopologyQueryParameters> {

    /**
     * Created once per class and shared by all instances through getLogger.
     */
    private final static ILogger LOGGER = LoggerFactory.createLogger(EnergyConsumers_1_View.class);
    
    public EnergyConsumers_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // EnergyConsumer.class supplies the resource type at runtime, which the erased generic
        // type argument cannot.
        super(context, EnergyConsumer.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }

}
