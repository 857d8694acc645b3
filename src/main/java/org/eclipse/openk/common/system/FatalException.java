package org.eclipse.openk.common.system;

/**
 * Wraps a failure the program cannot recover from, such as a failed reflective call.
 */
public class FatalException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FatalException(final Throwable cause) {
		super(cause);
	}
}
