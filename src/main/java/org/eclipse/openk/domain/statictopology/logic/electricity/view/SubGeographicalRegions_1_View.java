/*
 * Answers "sub-geographical-regions" queries with the stored SubGeographicalRegion entities of the
 * static-topology repository. The inherited query and class filter do the work, and this class
 * only names the class and gives its logger.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.SubGeographicalRegion;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Serves SubGeographicalRegion resources under the "sub-geographical-regions" scope, with IStaticTopologyQueryParameters
 * declared as the query parameter type.
 */
@ViewInformation(scope = "sub-geographical-regions", parametersType = IStaticTopologyQueryParameters.class)
public final class SubGeographicalRegions_1_View
    extends AbstractTopologicalResourceView<SubGeographicalRegion, IStaticTopologyQueryParameters> {

    private static final ILogger LOGGER = LoggerFactory.createLogger(SubGeographicalRegions_1_View.class);

    public SubGeographicalRegions_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // The default filter ignores the parameters, so the topology id they carry does not narrow
        // the result.
        super(context, SubGeographicalRegion.class);
    }

    /**
     * Each view keeps its own static logger, so log lines name this class.
     */
    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
