package org.eclipse.openk.sourcesystem.mockupassetdata.logic.view;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.logic.view.AbstractView;
import org.eclipse.openk.service.logic.view.filter.InstanceOfFilter;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Base of the asset data views: every stored entity of one type in the repository "asset-data",
 * as the stored instances in storage order; null when there is none.
 *
 * @param <E> the entity type
 */
public abstract class AbstractAssetDataView<E extends IEntity>
extends AbstractView<Collection<E>, NoParameters> {

	public static final String REPOSITORY_NAME = "asset-data";

	private final Class<E> type;

	protected AbstractAssetDataView(final IServiceContext context, final Class<E> type) throws IllegalArgumentException {
		super(context);

		this.type = type;
	}

	@Override
	public Collection<E> executeQuery(final NoParameters parameters) throws IllegalArgumentException, IOException {
		return findEntities(REPOSITORY_NAME, new InstanceOfFilter<>(type));
	}
}
