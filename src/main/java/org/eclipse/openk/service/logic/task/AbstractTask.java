/*
 * Abstract root for logic-layer tasks. It only passes the service context up to
 * AbstractServiceComponent and leaves execute, with all four type parameters, to each subclass.
 */
package org.eclipse.openk.service.logic.task;

import java.io.IOException;

import org.eclipse.openk.service.core.AbstractServiceComponent;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.task.ITask;
import org.eclipse.openk.service.core.logic.task.TaskConfiguration;

/**
 * Base of the tasks: execute turns an input and parameters into an output.
 */
public abstract class AbstractTask<C extends TaskConfiguration, I, O, P>
extends AbstractServiceComponent
implements ITask<C, I, O, P> {

	protected AbstractTask(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * Both exceptions are in the signature, so a subclass may throw them without wrapping.
	 */
	@Override
	public abstract O execute(I input, P parameters) throws IllegalArgumentException, IOException;
}
