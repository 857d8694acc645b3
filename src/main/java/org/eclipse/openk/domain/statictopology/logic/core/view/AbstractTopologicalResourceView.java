package org.eclipse.openk.domain.statictopology.logic.core.view;

import java.io.IOException;
import java.util.List;

import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResource;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.logic.view.AbstractView;
import org.eclipse.openk.service.logic.view.filter.IEntityFilter;
import org.eclipse.openk.service.logic.view.filter.TypeFilter;

/**
 * Reads the topological resources of one class from the static topology repository.
 *
 * @param <T> the class of the resources
 * @param <P> the query parameters type
 */
public abstract class AbstractTopologicalResourceView<T extends ITopologicalResource, P extends IStaticTopologyQueryParameters>
extends AbstractView<List<T>, P> {

    /**
     * The name of the repository that holds the static topology.
     */
    public static final String REPOSITORY_NAME = "static-topology";

    private final Class<T> type;

    protected AbstractTopologicalResourceView(final IServiceContext context, final Class<T> type)
            throws IllegalArgumentException {
        super(context);

        Assertions.assertNotNull("type", type);
        this.type = type;
    }

    /**
     * The stored instances that the filter keeps, in repository order, or null (not an empty
     * list) when it keeps none.
     */
    @Override
    public List<T> executeQuery(final P parameters) throws IllegalArgumentException, IOException {
        return findEntities(REPOSITORY_NAME, createFilter(parameters));
    }

    /**
     * Keeps the instances of exactly the view's class, so the view of a class does not return
     * the instances of its subclasses (the earth-fault-compensators view no Petersen coils).
     */
    protected IEntityFilter createFilter(final P parameters) {
        return new TypeFilter<>(this.type);
    }

}
