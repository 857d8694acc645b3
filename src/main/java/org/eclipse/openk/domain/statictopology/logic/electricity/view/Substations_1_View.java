/*
 * Answers "substations" queries with the stored Substation entities of the static-topology
 * repository, using the query and class filter of the topological resource view. This class names
 * Substation.class and supplies a logger.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Substation;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Serves Substation resources under the "substations" scope, with IStaticTopologyQueryParameters
 * declared as the query parameter type.
 */
@ViewInformation(scope = "substations", parametersType = IStaticTopologyQueryParameters.class)
public final class Substations_1_View
    extends AbstractTopologicalResourceView<Substation, IStaticTopologyQueryParameters> {

    private static final ILogger LOGGER = LoggerFactory.createLogger(Substations_1_View.class);

    public Substations_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // The types these substations carry are what the substation-types and line-types views
        // split on; a substation without a type counts for neither.
        super(context, Substation.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
