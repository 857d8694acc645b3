package org.eclipse.openk.sourcesystem.mockuptopologystate.logic.view;

import java.io.IOException;
import java.util.List;

import org.eclipse.openk.domain.topologystate.model.core.ITopologyStateMessage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.logic.view.AbstractView;
import org.eclipse.openk.service.logic.view.filter.TypeFilter;

/**
 * Base of the views of the topology state: the stored messages of one class from the
 * "topology-state" repository. The query parameters are not used.
 *
 * @param <M> the message class
 */
public abstract class AbstractTopologyStateView<M extends ITopologyStateMessage> extends AbstractView<List<M>, Object> {

	public static final String REPOSITORY_NAME = "topology-state";

	private final Class<M> messageType;

	protected AbstractTopologyStateView(final IServiceContext context, final Class<M> messageType) throws IllegalArgumentException {
		super(context);

		this.messageType = messageType;
	}

	/**
	 * The stored messages whose class is exactly the message class, in the order of the
	 * repository; null when there are none.
	 */
	@Override
	public List<M> executeQuery(final Object parameters) throws IllegalArgumentException, IOException {
		return findEntities(REPOSITORY_NAME, new TypeFilter<>(messageType));
	}
}
