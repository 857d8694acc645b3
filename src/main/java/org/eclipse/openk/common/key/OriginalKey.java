package org.eclipse.openk.common.key;

import java.io.Serializable;
import java.util.Objects;

/**
 * A key that an entity carries in a source system, with the type of that key.
 */
public final class OriginalKey implements Serializable {

	private static final long serialVersionUID = 1L;

	//
	//	======   fields   ======
	//

	private final OriginalKeyType type;

	private final String value;

	//
	//	======   constructors   ======
	//
	public OriginalKey(final OriginalKeyType type, final String value) {
		super();

		this.type = type;
		this.value = value;
	}

	/**
	 * The text form of the key's elements, as a CIM Name carries it; null for null.
	 */
	public static String encodeElements(final OriginalKey key) {
		return key == null ? null : key.value;
	}

	public OriginalKeyType getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof OriginalKey && Objects.equals(type, ((OriginalKey) other).type)
				&& Objects.equals(value, ((OriginalKey) other).value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, value);
	}

	@Override
	public String toString() {
		return encodeElements(this);
	}
}
