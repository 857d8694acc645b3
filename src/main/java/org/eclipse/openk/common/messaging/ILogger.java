package org.eclipse.openk.common.messaging;

/**
 * A logger bound to the class it was created for.
 */
public interface ILogger {

	/**
	 * The class this logger was created for.
	 */
	Class<?> getType();

	void debug(String message);

	void warn(Throwable throwable);

	void error(String message, Throwable throwable);
}
