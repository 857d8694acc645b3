/*
 * Registers a view under the scope "geographical-regions" for GeographicalRegion resources with
 * IStaticTopologyQueryParameters, inheriting its behaviour from AbstractTopologicalResourceView.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.electricity.GeographicalRegion;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

@ViewInformation(scope = "geographical-regions", parametersType = IStaticTopologyQueryParameters.class)
public final class GeographicalRegions_1_View
extends AbstractTopologicalResourceView<GeographicalRegion, IStaticTopologyQueryParameters> {

    /**
     * Built once when the class loads and shared by all instances.
     */
    private final static ILogger LOGGER = LoggerFactory.createLogger(GeographicalRegions_1_View.class);

    public GeographicalRegions_1_View(IServiceContext context)
            throws IllegalArgumentException {
        // GeographicalRegion.class is the runtime form of the type argument, which is erased and
        // so cannot be read as a value in the superclass.
        super(context, GeographicalRegion.class);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
