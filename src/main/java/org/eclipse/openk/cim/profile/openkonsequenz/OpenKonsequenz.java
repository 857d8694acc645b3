package org.eclipse.openk.cim.profile.openkonsequenz;

import org.eclipse.openk.common.model.AbstractModelDefinition;

/**
 * The model definition of the openKONSEQUENZ profile of the static topology (package
 * org.eclipse.openk.cim.profile.openkonsequenz.api.statictopology).
 */
public final class OpenKonsequenz extends AbstractModelDefinition {

	public static final OpenKonsequenz INSTANCE = new OpenKonsequenz();

	private OpenKonsequenz() {
		super("openkonsequenz", 1);
	}
}
