package org.eclipse.openk.service.core.logic.view;

import org.eclipse.openk.common.IVersion;
import org.eclipse.openk.service.core.UnknownServiceComponentException;

/**
 * Creates the view for a scope and version.
 */
public interface IViewFactory {

	/**
	 * The view of version 1 for the scope.
	 */
	<R, P> IView<R, P> create(String scope) throws IllegalArgumentException, UnknownServiceComponentException;

	<R, P> IView<R, P> create(String scope, IVersion version) throws IllegalArgumentException, UnknownServiceComponentException;
}
