package org.eclipse.openk.service.logic;

import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.task.ITaskFactory;
import org.eclipse.openk.service.core.logic.view.IViewFactory;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * The context as the logic components see it: the repositories by name and the factories of
 * the logic layer.
 *
 * @param <T> the type of the controller's configuration
 */
public interface IServiceLogicController<T> extends IServiceContext {

	/**
	 * The repository of the given name, for example "static-topology".
	 */
	IRepository<IEntity> getRepository(String name);

	ITaskFactory getTaskFactory();

	IViewFactory getViewFactory();
}
