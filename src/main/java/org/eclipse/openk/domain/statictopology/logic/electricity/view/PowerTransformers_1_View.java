/*
 * Answers "power-transformers" queries with the PowerTransformer entities held in the
 * static-topology repository. Query and filter come from the topological resource view, so this
 * class fixes the class to match and provides its logger.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformer;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Serves PowerTransformer resources under the "power-transformers" scope, with IStaticTopologyQueryParameters
 * declared as the query parameter type.
 */
@ViewInformation(scope = "power-transformers", parametersType = IStaticTopologyQueryParameters.class)
public final class PowerTransformers_1_View
    extends AbstractTopologicalResourceView<PowerTransformer, IStaticTopologyQueryParameters> {

    private static final ILogger LOGGER = LoggerFactory.createLogger(PowerTransformers_1_View.class);

    public PowerTransformers_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // The base asserts that this class is not null and keeps it for its filter; a query that
        // finds no transformers returns null, not an empty list.
        super(context, PowerTransformer.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
