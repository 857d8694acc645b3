package org.eclipse.openk.service.adapter.receiver;

import org.eclipse.openk.service.core.AbstractServiceComponent;
import org.eclipse.openk.service.core.IServiceContext;

/**
 * Base of the receivers of a service model as RDF.
 */
public abstract class AbstractServiceModel_1_ApplicationRdf_Receiver extends AbstractServiceComponent {

	protected AbstractServiceModel_1_ApplicationRdf_Receiver(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}
}
