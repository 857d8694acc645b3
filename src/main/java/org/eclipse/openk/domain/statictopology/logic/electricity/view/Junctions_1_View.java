/*
 * Answers "junctions" queries with the stored Junction entities of the static-topology repository.
 * The base view does the reading and applies its default class filter, so this class only names
 * the Junction class and supplies its logger; the query parameters are not read.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.line.Junction;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Serves Junction resources under the "junctions" scope, with IStaticTopologyQueryParameters
 * declared as the query parameter type.
 */
@ViewInformation(scope = "junctions", parametersType = IStaticTopologyQueryParameters.class)
public final class Junctions_1_View
    extends AbstractTopologicalResourceView<Junction, IStaticTopologyQueryParameters> {

    private static final ILogger LOGGER = LoggerFactory.createLogger(Junctions_1_View.class);

    public Junctions_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // Junction.class decides which stored entities the base filter keeps; the base asserts
        // that this class is not null.
        super(context, Junction.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
