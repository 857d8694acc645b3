package org.eclipse.openk.common.value;

/**
 * Conversions between boxed number types; each gives null for null.
 */
public final class ValueUtilities {

	private ValueUtilities() {
		super();
	}

	/**
	 * The value rounded to the nearest byte; it must lie within the range of a byte.
	 */
	public static Byte toByteObject(final Double value) {
		return value == null ? null : Byte.valueOf((byte) Math.round(value));
	}

	public static Double toDoubleObject(final Byte value) {
		return value == null ? null : Double.valueOf(value.doubleValue());
	}

	public static Float toFloatObject(final Double value) {
		return value == null ? null : Float.valueOf(value.floatValue());
	}
}
