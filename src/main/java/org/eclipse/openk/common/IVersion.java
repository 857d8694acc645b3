package org.eclipse.openk.common;

/**
 * Version of a service component or a model definition.
 */
public interface IVersion {

	/**
	 * The version as it appears in component keys, for example "1".
	 */
	String encode();
}
