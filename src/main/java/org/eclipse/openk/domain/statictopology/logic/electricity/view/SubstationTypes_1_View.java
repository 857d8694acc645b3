/*
 * Answers "substation-types" queries with the TopologicalResourceType entities that at least one
 * stored substation references as its type. Each query first scans the whole repository with
 * findSubstationTypes to collect those type keys, then wraps the class filter so that only types
 * whose key is in that set pass. LineTypes_1_View reuses the same scan for the opposite selection.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.core.TopologicalResourceType;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Substation;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.service.logic.view.filter.IEntityFilter;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Serves under the "substation-types" scope the TopologicalResourceType resources that are the
 * type of a stored substation.
 */
@ViewInformation(scope = "substation-types", parametersType = IStaticTopologyQueryParameters.class)
public final class SubstationTypes_1_View
    extends AbstractTopologicalResourceView<TopologicalResourceType, IStaticTopologyQueryParameters> {

    private static final ILogger LOGGER = LoggerFactory.createLogger(SubstationTypes_1_View.class);

    public SubstationTypes_1_View(IServiceContext context)
            throws IllegalArgumentException {
        super(context, TopologicalResourceType.class);
    }

    @Override
    protected IEntityFilter createFilter(final IStaticTopologyQueryParameters parameters) {
        final IEntityFilter typeFilter = super.createFilter(parameters);
        // The key set is built once per filter, from everything in the repository, before any
        // entity is tested.
        final Set<Key> substationTypes = findSubstationTypes(getRepository(REPOSITORY_NAME).findAll());

        // For example, types A and B with one substation of type A give the set {A}. A goes on to
        // the class filter, B gets null here, and the line-types view gets B instead.
        return entity -> substationTypes.contains(entity.getKey()) ? typeFilter.filter(entity) : null;
    }

    /**
     * The keys of the types the substations among the entities carry.
     */
    static Set<Key> findSubstationTypes(final Iterable<IEntity> entities) {
        final Set<Key> result = new HashSet<>();

        for (IEntity entity : entities) {
            // Substations with no type add nothing, so a type that no substation uses is never
            // listed by this view.
            if ((entity instanceof Substation) && (((Substation) entity).getType() != null)) {
                result.add(((Substation) entity).getType().getKey());
            }
        }

        return result;
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
