/*
 * Holds only the name of an authority; NameType points here, and the authority keeps no list of
 * its name types.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

import org.eclipse.openk.common.dataexchange.cim.ICimEntity;

/**
 * The authority that issues name types.
 */
public class NameTypeAuthority implements ICimEntity {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		name = value;
	}
}
