/*
 * Answers "voltage-levels" queries with the stored VoltageLevel entities of the static-topology
 * repository. The query and class filter come from the topological resource view, and this class
 * names VoltageLevel.class and supplies its logger.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.VoltageLevel;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Serves VoltageLevel resources under the "voltage-levels" scope, with IStaticTopologyQueryParameters
 * declared as the query parameter type.
 */
@ViewInformation(scope = "voltage-levels", parametersType = IStaticTopologyQueryParameters.class)
public final class VoltageLevels_1_View
    extends AbstractTopologicalResourceView<VoltageLevel, IStaticTopologyQueryParameters> {

    private static final ILogger LOGGER = LoggerFactory.createLogger(VoltageLevels_1_View.class);

    public VoltageLevels_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // The parameters, topology id included, do not narrow the result, since only the class
        // given here feeds the default filter.
        super(context, VoltageLevel.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
