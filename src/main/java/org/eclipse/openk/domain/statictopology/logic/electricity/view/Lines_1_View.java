/*
 * Answers "lines" queries with the stored Line entities of the static-topology repository. The
 * base view does the reading and filtering, and this class only names the Line class and its
 * logger; like the base filter, it ignores the query parameters.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.line.Line;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Serves Line resources under the "lines" scope, with IStaticTopologyQueryParameters
 * declared as the query parameter type.
 */
@ViewInformation(scope = "lines", parametersType = IStaticTopologyQueryParameters.class)
public final class Lines_1_View
    extends AbstractTopologicalResourceView<Line, IStaticTopologyQueryParameters> {

    private static final ILogger LOGGER = LoggerFactory.createLogger(Lines_1_View.class);

    public Lines_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // Line.class is the class the base filter matches; a query that finds no lines returns
        // null rather than an empty list.
        super(context, Line.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
