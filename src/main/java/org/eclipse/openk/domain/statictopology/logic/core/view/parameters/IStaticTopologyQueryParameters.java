package org.eclipse.openk.domain.statictopology.logic.core.view.parameters;

import java.util.UUID;

/**
 * The query parameters of the static topology views.
 */
public interface IStaticTopologyQueryParameters {

    /**
     * The id of the topology asked for, or null for the one the service holds.
     */
    UUID getTopologyId();

}
