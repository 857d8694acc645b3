package org.eclipse.openk.common.value;

/**
 * Reports a value that is missing; it is logged rather than thrown.
 */
public class MissingValueException extends Exception {

	private static final long serialVersionUID = 1L;

	public MissingValueException(final String name) {
		super("missing value: " + name);
	}
}
