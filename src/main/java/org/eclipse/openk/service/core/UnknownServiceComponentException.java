package org.eclipse.openk.service.core;

/**
 * Thrown when no service component is registered under the requested key.
 */
public class UnknownServiceComponentException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public UnknownServiceComponentException(final String key) {
		super("unknown service component: " + key);
	}
}
