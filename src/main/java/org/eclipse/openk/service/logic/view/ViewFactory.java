package org.eclipse.openk.service.logic.view;

import java.util.Collection;

import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.service.core.AbstractServiceComponentFactory;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.UnknownServiceComponentException;
import org.eclipse.openk.service.core.logic.view.IView;
import org.eclipse.openk.service.core.logic.view.IViewFactory;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Creates views by the key of their ViewInformation: prefix VI and scope joined by '|'. Only view
 * classes register; the ViewInformation on a responder names the view it uses.
 */
public final class ViewFactory
extends AbstractServiceComponentFactory
implements IViewFactory {

	private static final String KEY_PREFIX = "VI";

	//
	//	======   constructors   ======
	//
	/**
	 * @param serviceComponentTypes the candidate classes; those that are no annotated views are
	 * left out
	 */
	public ViewFactory(final IServiceContext context, final Collection<Class<?>> serviceComponentTypes) throws IllegalArgumentException {
		super(context, serviceComponentTypes);
	}

	@Override
	public <R, P> IView<R, P> create(final String scope) throws IllegalArgumentException, UnknownServiceComponentException {
		Assertions.assertNotNull("scope", scope);

		return createComponent(createKey(scope));
	}

	private static String createKey(final String scope) {
		return KEY_PREFIX + "|" + scope;
	}

	@Override
	protected String createKey(final Class<?> serviceComponentType) {
		ViewInformation information = serviceComponentType.getAnnotation(ViewInformation.class);

		return information == null || !IView.class.isAssignableFrom(serviceComponentType) ? null : createKey(information.scope());
	}
}
