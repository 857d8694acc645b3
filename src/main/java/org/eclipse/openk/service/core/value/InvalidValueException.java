package org.eclipse.openk.service.core.value;

/**
 * Thrown when a named value, for example a request parameter, is missing, unknown, cannot be
 * converted or fails a validator. An endpoint answers it with HTTP 400.
 */
public class InvalidValueException extends IllegalArgumentException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param name the name of the value
	 * @param reason what is wrong with it, for example "required value is missing"
	 */
	public InvalidValueException(final String name, final String reason) {
		super(name + ": " + reason);
	}
}
