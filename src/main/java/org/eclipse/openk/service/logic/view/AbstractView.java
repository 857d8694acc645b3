package org.eclipse.openk.service.logic.view;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.openk.service.core.AbstractServiceComponent;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.IView;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.logic.view.filter.IEntityFilter;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Base of the views: executeQuery reads a result from the repositories.
 *
 * @param <R> the result type
 * @param <P> the query parameters type
 */
public abstract class AbstractView<R, P>
extends AbstractServiceComponent
implements IView<R, P> {

	protected AbstractView(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public abstract R executeQuery(P parameters) throws IllegalArgumentException, IOException;

	/**
	 * The repository of the given name, asked for at the time of the call.
	 */
	protected final IRepository<IEntity> getRepository(final String name) {
		return ((IServiceLogicController<?>) getContext()).getRepository(name);
	}

	/**
	 * The stored instances of the named repository that the filter keeps, in repository order;
	 * null (not an empty list) when it keeps none.
	 */
	@SuppressWarnings("unchecked")
	protected final <E> List<E> findEntities(final String repositoryName, final IEntityFilter filter) {
		List<E> result = new ArrayList<>();

		for(IEntity entity : getRepository(repositoryName).findAll()) {
			IEntity kept = filter.filter(entity);

			if(kept != null) {
				result.add((E) kept);
			}
		}

		return result.isEmpty() ? null : result;
	}
}
