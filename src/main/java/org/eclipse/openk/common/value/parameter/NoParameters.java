package org.eclipse.openk.common.value.parameter;

/**
 * The parameter type of components that take no parameters.
 */
public final class NoParameters {

	public static final NoParameters INSTANCE = new NoParameters();

	private NoParameters() {
		super();
	}
}
