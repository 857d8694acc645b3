package org.eclipse.openk.service.core.logic.view;

import org.eclipse.openk.service.core.UnknownServiceComponentException;

/**
 * Creates the view for a scope.
 */
public interface IViewFactory {

	<R, P> IView<R, P> create(String scope) throws IllegalArgumentException, UnknownServiceComponentException;
}
