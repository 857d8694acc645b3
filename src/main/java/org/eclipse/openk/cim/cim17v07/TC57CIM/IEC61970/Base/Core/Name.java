package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

import org.eclipse.openk.common.dataexchange.cim.ICimEntity;

/**
 * A further name of an identified object, of a given name type.
 */
public class Name implements ICimEntity {

	private String name;

	private NameType nameType;

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		name = value;
	}

	public NameType getNameType() {
		return nameType;
	}

	public void setNameType(final NameType value) {
		nameType = value;
	}
}
