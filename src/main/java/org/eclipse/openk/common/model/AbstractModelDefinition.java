/*
 * Holds the name and version every model definition has, and bases equality, hash and text form on
 * the encoded name-plus-version string, so definitions of different classes with the same encoding
 * are equal.
 */
package org.eclipse.openk.common.model;

import org.eclipse.openk.common.IVersion;
import org.eclipse.openk.common.Version;
import org.eclipse.openk.common.system.FatalException;

/**
 * Base of the model definitions: a name and a version.
 */
public abstract class AbstractModelDefinition implements IModelDefinition {

	//
	//	======   fields   ======
	//

	private final String name;

	private final IVersion version;

	//
	//	======   constructors   ======
	//
	protected AbstractModelDefinition(final String name, final int version) {
		super();

		this.name = name;
		this.version = Version.valueOf(version);
	}

	/**
	 * The INSTANCE of the given definition class.
	 */
	public static IModelDefinition getInstance(final Class<? extends IModelDefinition> type) {
		try {
			// get(null) works only because INSTANCE is static; a missing or inaccessible field is
			// rethrown as an unchecked FatalException.
			return (IModelDefinition) type.getField("INSTANCE").get(null);
		} catch(ReflectiveOperationException exception) {
			throw new FatalException(exception);
		}
	}

	@Override
	public final String getName() {
		return name;
	}

	@Override
	public final IVersion getVersion() {
		return version;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof IModelDefinition && compareTo((IModelDefinition) other) == 0;
	}

	@Override
	public int hashCode() {
		// Consistent with equals, which compares the same encoded string through compareTo.
		return encode().hashCode();
	}

	@Override
	public String toString() {
		return encode();
	}
}
