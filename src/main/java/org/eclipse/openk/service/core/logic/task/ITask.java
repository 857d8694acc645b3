package org.eclipse.openk.service.core.logic.task;

import java.io.IOException;

/**
 * Turns an input and parameters into an output.
 *
 * @param <C> the configuration type
 * @param <I> the input type
 * @param <O> the output type
 * @param <P> the parameters type
 */
public interface ITask<C extends TaskConfiguration, I, O, P> {

	O execute(I input, P parameters) throws IllegalArgumentException, IOException;
}
