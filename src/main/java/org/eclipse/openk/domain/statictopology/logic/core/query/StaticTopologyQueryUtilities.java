package org.eclipse.openk.domain.statictopology.logic.core.query;

import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResourceTypeProvider;
import org.eclipse.openk.domain.statictopology.model.core.TopologicalResourceType;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Helpers of the static topology queries.
 */
public final class StaticTopologyQueryUtilities {

    private StaticTopologyQueryUtilities() {
        super();
    }

    /**
     * The name of the entity's topological resource type, or null when the entity has no type.
     */
    public static String getTopologicalResourceTypeName(final IEntity entity) {
        TopologicalResourceType type = null;

        if (entity instanceof ITopologicalResourceTypeProvider) {
            type = ((ITopologicalResourceTypeProvider) entity).getType();
        }

        return (type == null) ? null : type.getName();
    }

}
