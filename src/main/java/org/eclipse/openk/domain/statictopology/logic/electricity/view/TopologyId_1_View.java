package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import java.util.List;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.model.core.TopologyId;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.service.logic.view.AbstractView;
import org.eclipse.openk.service.logic.view.filter.TypeFilter;

/**
 * Serves under the "topology-id" scope the TopologyId of the stored static topology, or null when
 * none is stored. A TopologyId is no topological resource, so this view reads the repository
 * itself; it takes no query parameters.
 */
@ViewInformation(scope = "topology-id")
public final class TopologyId_1_View extends AbstractView<TopologyId, Object> {

    private static final ILogger LOGGER = LoggerFactory.createLogger(TopologyId_1_View.class);

    public TopologyId_1_View(IServiceContext context)
            throws IllegalArgumentException {
        super(context);
    }

    @Override
    public TopologyId executeQuery(final Object parameters) {
        final List<TopologyId> result = findEntities(AbstractTopologicalResourceView.REPOSITORY_NAME, new TypeFilter<>(TopologyId.class));

        return (result == null) ? null : result.get(0);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
