package org.eclipse.openk.sourcesystem.mockupassetdata.adapter.responder;

import java.util.Collection;

import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.service.adapter.responder.AbstractCimResponder;
import org.eclipse.openk.service.adapter.responder.TolerantCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.responder.ResponderConfiguration;

/**
 * Base of the asset data responders: the asset data views take no query parameters, so every
 * view is queried with NoParameters whatever the request holds.
 *
 * @param <V> the entity type of the view result
 * @param <E> the exported CIM class
 */
public abstract class AbstractAssetDataResponder<V, E>
extends AbstractCimResponder<ResponderConfiguration, Collection<V>, Collection<E>, TolerantCimRequestParameters> {

	protected AbstractAssetDataResponder(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	protected Object createQueryParameters(final TolerantCimRequestParameters requestParameters) throws IllegalArgumentException {
		return NoParameters.INSTANCE;
	}
}
