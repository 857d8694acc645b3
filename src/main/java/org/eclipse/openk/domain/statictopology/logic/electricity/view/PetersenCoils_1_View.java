/*
 * Answers "petersen-coils" queries with the stored PetersenCoil entities of the static-topology
 * repository, through the query and filter inherited from the topological resource view. This
 * class names the class to match and supplies its logger.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.PetersenCoil;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Serves PetersenCoil resources under the "petersen-coils" scope, with IStaticTopologyQueryParameters
 * declared as the query parameter type.
 */
@ViewInformation(scope = "petersen-coils", parametersType = IStaticTopologyQueryParameters.class)
public final class PetersenCoils_1_View
    extends AbstractTopologicalResourceView<PetersenCoil, IStaticTopologyQueryParameters> {

    private static final ILogger LOGGER = LoggerFactory.createLogger(PetersenCoils_1_View.class);

    public PetersenCoils_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // Because the inherited filter matches PetersenCoil exactly, subclasses of it do not
        // appear in this view's results.
        super(context, PetersenCoil.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
