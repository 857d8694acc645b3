package org.eclipse.openk.service.adapter.responder;

import org.eclipse.openk.service.core.AbstractServiceComponent;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.responder.ResponderConfiguration;

/**
 * Base of the responders: the view named by the class's ViewInformation reads the data, the
 * mapper named by its MapperInformation maps it, and the serializer named by its
 * SerializerInformation writes it.
 *
 * @param <C> the configuration type
 * @param <V> the type of the view result
 * @param <E> the type of the mapped, exported model
 * @param <R> the request parameters type
 */
public abstract class AbstractCimResponder<C extends ResponderConfiguration, V, E, R>
extends AbstractServiceComponent {

	protected AbstractCimResponder(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * The parameters the view is queried with; by default the request parameters themselves.
	 */
	protected Object createQueryParameters(final R requestParameters) throws IllegalArgumentException {
		return requestParameters;
	}
}
