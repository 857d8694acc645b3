package org.eclipse.openk.service.core;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.value.Assertions;

/**
 * Base of the service components: each holds the context it was created with.
 */
public abstract class AbstractServiceComponent {

	//
	//	======   fields   ======
	//

	private final IServiceContext context;

	//
	//	======   constructors   ======
	//
	protected AbstractServiceComponent(final IServiceContext context) throws IllegalArgumentException {
		super();

		Assertions.assertNotNull("context", context);
		this.context = context;
	}

	public IServiceContext getContext() {
		return context;
	}

	/**
	 * The logger of the concrete component class.
	 */
	public abstract ILogger getLogger();
}
