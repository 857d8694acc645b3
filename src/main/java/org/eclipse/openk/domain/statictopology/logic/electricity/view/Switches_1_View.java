/*
 * Answers "switches" queries from the static-topology repository and picks the filter for each
 * query, so a single view covers both plain switches and all switches. Reading and the default
 * exact-class filter come from the topological resource view.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.logic.electricity.view.parameters.ISwitchesQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Switch;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.service.logic.view.filter.IEntityFilter;
import org.eclipse.openk.service.logic.view.filter.InstanceOfFilter;

/**
 * Serves Switch resources under the "switches" scope: the plain switches, or with "all-switches"
 * the switches of every kind (breakers, disconnectors, load break switches). It takes any
 * IStaticTopologyQueryParameters; only ISwitchesQueryParameters can ask for all switches.
 */
@ViewInformation(scope = "switches", parametersType = ISwitchesQueryParameters.class)
public final class Switches_1_View
    extends AbstractTopologicalResourceView<Switch, IStaticTopologyQueryParameters> {

    private static final ILogger LOGGER = LoggerFactory.createLogger(Switches_1_View.class);

    public Switches_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // Switch.class is the exact class the default filter matches.
        super(context, Switch.class);
    }

    @Override
    protected IEntityFilter createFilter(final IStaticTopologyQueryParameters parameters) {
        // A plain IStaticTopologyQueryParameters, or null, fails the instanceof check and gets the
        // base filter. So does ISwitchesQueryParameters with getAllSwitches false. Only a true
        // value selects InstanceOfFilter, which also keeps subclasses of Switch.
        return (parameters instanceof ISwitchesQueryParameters) && ((ISwitchesQueryParameters) parameters).getAllSwitches()
                ? new InstanceOfFilter<>(Switch.class) : super.createFilter(parameters);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
