package org.eclipse.openk.service.core.logic.task;

import org.eclipse.openk.common.IVersion;
import org.eclipse.openk.service.core.UnknownServiceComponentException;

/**
 * Creates the task for a scope and version.
 */
public interface ITaskFactory {

	/**
	 * The task of version 1 for the scope.
	 */
	<C extends TaskConfiguration, I, O, P> ITask<C, I, O, P> create(String scope) throws IllegalArgumentException, UnknownServiceComponentException;

	<C extends TaskConfiguration, I, O, P> ITask<C, I, O, P> create(String scope, IVersion version) throws IllegalArgumentException, UnknownServiceComponentException;
}
