package org.eclipse.openk.domain.statictopology.adapter.core.responder;

import java.util.List;

import org.eclipse.openk.common.dataexchange.cim.ICimEntity;
import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResource;
import org.eclipse.openk.service.adapter.responder.AbstractCimResponder;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.responder.ResponderConfiguration;

/**
 * Base of the responders that answer with every topological resource of one kind: the view reads
 * a list of domain resources R, queried with the request parameters themselves, and the mapper
 * turns it into a list of CIM entities T.
 *
 * @param <R> the domain topological resource
 * @param <T> the CIM entity it becomes
 * @param <P> the request parameters type
 */
public abstract class AbstractTopologicalResourceResponder<R extends ITopologicalResource, T extends ICimEntity,
		P extends StaticTopologyCimRequestParameters>
extends AbstractCimResponder<ResponderConfiguration, List<R>, List<T>, P> {

	protected AbstractTopologicalResourceResponder(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}
}
