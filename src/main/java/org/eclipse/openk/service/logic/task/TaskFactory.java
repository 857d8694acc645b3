/*
 * Registers task classes under text keys and builds tasks by scope. The instance createKey(Class)
 * derives a key from a class's TaskInformation scope, and create(scope) builds a key from a scope
 * string. A lookup succeeds only when both give identical text, which createComponent then
 * resolves in the inherited factory.
 */
package org.eclipse.openk.service.logic.task;

import java.util.Collection;

import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.service.core.AbstractServiceComponentFactory;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.UnknownServiceComponentException;
import org.eclipse.openk.service.core.logic.task.ITask;
import org.eclipse.openk.service.core.logic.task.ITaskFactory;
import org.eclipse.openk.service.core.logic.task.TaskConfiguration;
import org.eclipse.openk.service.core.logic.task.TaskInformation;

/**
 * Creates tasks by the key of their TaskInformation: prefix TA and scope joined by '|'.
 */
public final class TaskFactory
extends AbstractServiceComponentFactory
implements ITaskFactory {

	/**
	 * Keeps task keys apart from the view keys that ViewFactory builds with VI.
	 */
	private static final String KEY_PREFIX = "TA";

	//
	//	======   constructors   ======
	//
	/**
	 * @param serviceComponentTypes the candidate classes; those that are no annotated tasks are
	 * left out
	 */
	public TaskFactory(final IServiceContext context, final Collection<Class<?>> serviceComponentTypes) throws IllegalArgumentException {
		// createKey(Class) below returns null for a class that lacks TaskInformation or does not
		// implement ITask.
		super(context, serviceComponentTypes);
	}

	@Override
	public <C extends TaskConfiguration, I, O, P> ITask<C, I, O, P> create(final String scope) throws IllegalArgumentException, UnknownServiceComponentException {
		// Without this check, string concatenation would turn a null scope into the key "TA|null".
		Assertions.assertNotNull("scope", scope);

		return createComponent(createKey(scope));
	}

	/**
	 * For scope "abc" the key is "TA|abc". Registration and lookup both call this one method, so
	 * their keys stay in step.
	 */
	private static String createKey(final String scope) {
		return KEY_PREFIX + "|" + scope;
	}

	@Override
	protected String createKey(final Class<?> serviceComponentType) {
		TaskInformation information = serviceComponentType.getAnnotation(TaskInformation.class);

		// A class needs both the annotation and the ITask type. Otherwise the result is null and
		// the class gets no key.
		return information == null || !ITask.class.isAssignableFrom(serviceComponentType) ? null : createKey(information.scope());
	}
}
