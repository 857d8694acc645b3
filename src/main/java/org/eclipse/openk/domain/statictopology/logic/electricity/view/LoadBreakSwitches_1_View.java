/*
 * Answers "load-break-switches" queries with the stored LoadBreakSwitch entities. Reading and
 * filtering are inherited from the topological resource view, which uses the repository named by
 * REPOSITORY_NAME, so this class contributes only the class to match and its own logger.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.LoadBreakSwitch;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Serves LoadBreakSwitch resources under the "load-break-switches" scope, with IStaticTopologyQueryParameters
 * declared as the query parameter type.
 */
@ViewInformation(scope = "load-break-switches", parametersType = IStaticTopologyQueryParameters.class)
public final class LoadBreakSwitches_1_View
    extends AbstractTopologicalResourceView<LoadBreakSwitch, IStaticTopologyQueryParameters> {

    private static final ILogger LOGGER = LoggerFactory.createLogger(LoadBreakSwitches_1_View.class);

    public LoadBreakSwitches_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // The base's default filter matches exactly this class. The switches view therefore
        // returns these entities only when it is asked for all switches.
        super(context, LoadBreakSwitch.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
