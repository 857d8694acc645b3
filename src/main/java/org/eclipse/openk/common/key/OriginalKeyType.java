package org.eclipse.openk.common.key;

import java.io.Serializable;
import java.util.Objects;

/**
 * The kind of an original key: the authority that issued it and the name of the key type.
 */
public final class OriginalKeyType implements Serializable {

	private static final long serialVersionUID = 1L;

	//
	//	======   fields   ======
	//

	private final String authority;

	private final String name;

	//
	//	======   constructors   ======
	//
	public OriginalKeyType(final String authority, final String name) {
		super();

		this.authority = authority;
		this.name = name;
	}

	public String getAuthority() {
		return authority;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof OriginalKeyType && Objects.equals(authority, ((OriginalKeyType) other).authority)
				&& Objects.equals(name, ((OriginalKeyType) other).name);
	}

	@Override
	public int hashCode() {
		return Objects.hash(authority, name);
	}
}
