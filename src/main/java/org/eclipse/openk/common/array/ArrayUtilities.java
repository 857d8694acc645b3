package org.eclipse.openk.common.array;

import java.util.Arrays;

/**
 * Null-safe helpers for arrays.
 */
public final class ArrayUtilities {

	private ArrayUtilities() {
		super();
	}

	/**
	 * True when the array is not null and has at least one element.
	 */
	public static boolean hasContent(final Object[] values) {
		return values != null && values.length > 0;
	}

	/**
	 * A shallow copy of the array of the same type, or null for null.
	 */
	public static <T> T[] createCopy(final T[] values) {
		return values == null ? null : Arrays.copyOf(values, values.length);
	}
}
