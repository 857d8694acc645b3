package org.eclipse.openk.cim.cim17v07;

import org.eclipse.openk.common.model.AbstractModelDefinition;

/**
 * The model definition of the CIM classes of release 17v07
 * (package org.eclipse.openk.cim.cim17v07.TC57CIM).
 */
public final class Cim17v07 extends AbstractModelDefinition {

	public static final Cim17v07 INSTANCE = new Cim17v07();

	private Cim17v07() {
		super("cim17v07", 1);
	}
}
