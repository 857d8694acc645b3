/*
 * Answers "line-types" queries with the complement of the substation-types view. It builds the
 * same set of type keys used by stored substations, via SubstationTypes_1_View.findSubstationTypes
 * over the whole repository, and lets the class filter see only the other TopologicalResourceType
 * entities.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import java.util.Set;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.core.TopologicalResourceType;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.service.logic.view.filter.IEntityFilter;

/**
 * Serves under the "line-types" scope the TopologicalResourceType resources that are no
 * substation's type (lines carry no type reference, so every other type counts as a line type).
 */
@ViewInformation(scope = "line-types", parametersType = IStaticTopologyQueryParameters.class)
public final class LineTypes_1_View
    extends AbstractTopologicalResourceView<TopologicalResourceType, IStaticTopologyQueryParameters> {

    private static final ILogger LOGGER = LoggerFactory.createLogger(LineTypes_1_View.class);

    public LineTypes_1_View(IServiceContext context)
            throws IllegalArgumentException {
        super(context, TopologicalResourceType.class);
    }

    @Override
    protected IEntityFilter createFilter(final IStaticTopologyQueryParameters parameters) {
        final IEntityFilter typeFilter = super.createFilter(parameters);
        final Set<Key> substationTypes = SubstationTypes_1_View.findSubstationTypes(getRepository(REPOSITORY_NAME).findAll());

        // A key in the set yields null at once, and any other entity gets the type filter's own
        // answer. For example, with types A and B and substations typed A, only B reaches the type
        // filter; a type that no substation references also counts as a line type.
        return entity -> substationTypes.contains(entity.getKey()) ? null : typeFilter.filter(entity);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
