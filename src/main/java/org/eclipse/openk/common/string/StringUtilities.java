package org.eclipse.openk.common.string;

/**
 * Null-safe helpers for strings.
 */
public final class StringUtilities {

	private StringUtilities() {
		super();
	}

	/**
	 * False for null and for the empty string.
	 */
	public static boolean hasContent(final String value) {
		return value != null && !value.isEmpty();
	}
}
