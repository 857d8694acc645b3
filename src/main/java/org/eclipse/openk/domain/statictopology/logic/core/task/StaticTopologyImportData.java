package org.eclipse.openk.domain.statictopology.logic.core.task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * The resources of a static topology on their way into the repository, by the id of their key,
 * for the tasks that solve the references between them.
 */
public final class StaticTopologyImportData {

    private final Map<UUID, IEntity> topologicalResources = new LinkedHashMap<>();

    /**
     * Takes the resources in their order; a later resource whose key has the id of an earlier one
     * replaces it.
     *
     * @throws IllegalArgumentException when a resource is null or has no key
     */
    public StaticTopologyImportData(final Collection<? extends IEntity> topologicalResources) throws IllegalArgumentException {
        if (topologicalResources != null) {
            for (IEntity topologicalResource : topologicalResources) {
                if ((topologicalResource == null) || !topologicalResource.hasKey()) {
                    throw new IllegalArgumentException("topologicalResources");
                }
                this.topologicalResources.put(topologicalResource.getKey().getId(), topologicalResource);
            }
        }
    }

    public boolean hasContent() {
        return !this.topologicalResources.isEmpty();
    }

    /**
     * Every resource by the id of its key, as an unmodifiable view.
     */
    public Map<UUID, IEntity> getTopologicalResources() {
        return Collections.unmodifiableMap(this.topologicalResources);
    }

    /**
     * The resources that are instances of the type, in their order; empty when there are none.
     */
    public <T> Collection<T> getTopologicalResources(final Class<T> type) {
        final List<T> result = new ArrayList<>();

        for (IEntity topologicalResource : this.topologicalResources.values()) {
            if (type.isInstance(topologicalResource)) {
                result.add(type.cast(topologicalResource));
            }
        }

        return result;
    }

}
