package org.eclipse.openk.service.core.logic.view;

import java.io.IOException;

/**
 * Reads a result from the repositories.
 *
 * @param <R> the result type
 * @param <P> the query parameters type
 */
public interface IView<R, P> {

	R executeQuery(P parameters) throws IllegalArgumentException, IOException;
}
