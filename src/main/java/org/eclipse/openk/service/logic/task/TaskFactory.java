package org.eclipse.openk.service.logic.task;

import java.util.Collection;

import org.eclipse.openk.common.IVersion;
import org.eclipse.openk.common.Version;
import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.service.core.AbstractServiceComponentFactory;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.UnknownServiceComponentException;
import org.eclipse.openk.service.core.logic.task.ITask;
import org.eclipse.openk.service.core.logic.task.ITaskFactory;
import org.eclipse.openk.service.core.logic.task.TaskConfiguration;
import org.eclipse.openk.service.core.logic.task.TaskInformation;

/**
 * Creates tasks by the key of their TaskInformation: prefix TA, scope and version joined by '|'.
 */
public final class TaskFactory
extends AbstractServiceComponentFactory
implements ITaskFactory {

	public static final String KEY_PREFIX = "TA";

	//
	//	======   constructors   ======
	//
	/**
	 * @param serviceComponentTypes the candidate classes; those that are no annotated tasks are
	 * left out
	 */
	public TaskFactory(final IServiceContext context, final Collection<Class<?>> serviceComponentTypes) throws IllegalArgumentException {
		super(context, serviceComponentTypes);
	}

	@Override
	public <C extends TaskConfiguration, I, O, P> ITask<C, I, O, P> create(final String scope) throws IllegalArgumentException, UnknownServiceComponentException {
		return create(scope, Version.valueOf(1));
	}

	@Override
	public <C extends TaskConfiguration, I, O, P> ITask<C, I, O, P> create(final String scope, final IVersion version) throws IllegalArgumentException, UnknownServiceComponentException {
		Assertions.assertNotNull("scope", scope);
		Assertions.assertNotNull("version", version);

		return createComponent(createKey(scope, version));
	}

	private static String createKey(final String scope, final IVersion version) {
		return KEY_PREFIX + "|" + scope + "|" + version.encode();
	}

	@Override
	protected String createKey(final Class<?> serviceComponentType) {
		TaskInformation information = serviceComponentType.getAnnotation(TaskInformation.class);

		return information == null || !ITask.class.isAssignableFrom(serviceComponentType) ? null
				: createKey(information.scope(), Version.valueOf(information.version()));
	}
}
