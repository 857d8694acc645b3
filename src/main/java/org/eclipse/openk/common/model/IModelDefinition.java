package org.eclipse.openk.common.model;

import org.eclipse.openk.common.IVersion;

/**
 * Names a data model and its version. Each definition is a class with a static INSTANCE.
 */
public interface IModelDefinition extends Comparable<IModelDefinition> {

	String getName();

	IVersion getVersion();

	/**
	 * The part a component key takes from this definition: the name followed by the version.
	 */
	default String encode() {
		return getName() + getVersion().encode();
	}

	@Override
	default int compareTo(final IModelDefinition other) {
		return encode().compareTo(other.encode());
	}
}
