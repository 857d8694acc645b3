package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

import org.eclipse.openk.common.dataexchange.cim.ICimEntity;

/**
 * The type of a name, issued by a name type authority.
 */
public class NameType implements ICimEntity {

	private String name;

	private NameTypeAuthority nameTypeAuthority;

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		name = value;
	}

	public NameTypeAuthority getNameTypeAuthority() {
		return nameTypeAuthority;
	}

	public void setNameTypeAuthority(final NameTypeAuthority value) {
		nameTypeAuthority = value;
	}
}
