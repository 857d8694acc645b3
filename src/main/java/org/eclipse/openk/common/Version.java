/*
 * Wraps an int. valueOf builds a new instance on each call, so versions must be compared with
 * equals, which checks only the number.
 */
package org.eclipse.openk.common;

/**
 * A plain version number.
 */
public final class Version implements IVersion {

	//
	//	======   fields   ======
	//

	private final int number;

	//
	//	======   constructors   ======
	//
	private Version(final int number) {
		super();

		this.number = number;
	}

	public static Version valueOf(final int number) {
		return new Version(number);
	}

	@Override
	public String encode() {
		// Gives decimal text: valueOf(12) encodes as "12" and valueOf(-1) as "-1".
		return String.valueOf(number);
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof Version && ((Version) other).number == number;
	}

	@Override
	public int hashCode() {
		// Using the number itself as the hash gives equal versions equal hash codes.
		return number;
	}

	@Override
	public String toString() {
		return encode();
	}
}
