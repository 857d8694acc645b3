package org.eclipse.openk.common.system;

/**
 * Thrown for a type that the code at hand does not handle.
 */
public class UnsupportedTypeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public UnsupportedTypeException(final Class<?> type) {
		super("unsupported type: " + (type == null ? null : type.getName()));
	}
}
