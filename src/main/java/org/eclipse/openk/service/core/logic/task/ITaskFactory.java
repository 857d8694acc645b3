package org.eclipse.openk.service.core.logic.task;

import org.eclipse.openk.service.core.UnknownServiceComponentException;

/**
 * Creates the task for a scope.
 */
public interface ITaskFactory {

	<C extends TaskConfiguration, I, O, P> ITask<C, I, O, P> create(String scope) throws IllegalArgumentException, UnknownServiceComponentException;
}
