/*
 * Registers a view under the scope "base-voltages", bound to BaseVoltage resources and
 * IStaticTopologyQueryParameters, and adds nothing but its own logger to
 * AbstractTopologicalResourceView.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

@ViewInformation(scope = "base-voltages", parametersType = IStaticTopologyQueryParameters.class)
public final class BaseVoltages_1_View
extends AbstractTopologicalResourceView<BaseVoltage, IStaticTopologyQueryParameters> { 	

    private final static ILogger LOGGER = LoggerFactory.createLogger(BaseVoltages_1_View.class);
    
    public BaseVoltages_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // The type argument is erased at runtime, so BaseVoltage.class is how the superclass
        // learns which resource type this view serves.
        super(context, BaseVoltage.class);
    }
    
    @Override
    public ILogger getLogger() {
        return LOGGER;
    }

}
