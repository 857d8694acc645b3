/*
 * Binds the "busbar-sections" scope to BusbarSection resources and IStaticTopologyQueryParameters,
 * inheriting its behaviour from AbstractTopologicalResourceView.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.BusbarSection;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * This view returns a filtered list of busbar sections.
 * 
 *
 */
@ViewInformation(scope = "busbar-sections", parametersType = IStaticTopologyQueryParameters.class)
public final class BusbarSections_1_View
    extends AbstractTopologicalResourceView<BusbarSection, IStaticTopologyQueryParameters> {

    /**
     * Built once when the class loads and returned by getLogger for every instance.
     */
    private final static ILogger LOGGER = LoggerFactory.createLogger(BusbarSections_1_View.class);
    
    public BusbarSections_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // The class literal carries the resource type into the superclass at runtime, where the
        // erased type argument cannot.
        super(context, BusbarSection.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
