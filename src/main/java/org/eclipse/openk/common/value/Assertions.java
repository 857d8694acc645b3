/*
 * Argument guards that fail fast with an IllegalArgumentException whose message begins with the
 * given argument name.
 */
package org.eclipse.openk.common.value;

import org.eclipse.openk.common.array.ArrayUtilities;

/**
 * Argument checks that throw IllegalArgumentException naming the argument.
 */
public final class Assertions {

	private Assertions() {
		super();
	}

	public static void assertNotNull(final String name, final Object value) throws IllegalArgumentException {
		if(value == null) {
			throw new IllegalArgumentException(name + " must not be null");
		}
	}

	public static void assertHasContent(final String name, final Object[] values) throws IllegalArgumentException {
		// Delegates to ArrayUtilities, so a null array and an empty array fail with the same
		// message.
		if(!ArrayUtilities.hasContent(values)) {
			throw new IllegalArgumentException(name + " must not be null or empty");
		}
	}
}
