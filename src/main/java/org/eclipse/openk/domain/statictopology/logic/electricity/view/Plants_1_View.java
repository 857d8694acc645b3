/*
 * Answers "plants" queries with the stored Plant entities. The topological resource view reads the
 * static-topology repository and filters by class, and this class supplies Plant.class and a
 * logger.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.generation.Plant;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Serves Plant resources under the "plants" scope, with IStaticTopologyQueryParameters
 * declared as the query parameter type.
 */
@ViewInformation(scope = "plants", parametersType = IStaticTopologyQueryParameters.class)
public final class Plants_1_View
    extends AbstractTopologicalResourceView<Plant, IStaticTopologyQueryParameters> {

    private static final ILogger LOGGER = LoggerFactory.createLogger(Plants_1_View.class);

    public Plants_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // The class given here is the only input the default filter takes, so the query parameters
        // do not change the result.
        super(context, Plant.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
