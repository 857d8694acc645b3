/*
 * Holds a street name and a house number as plain strings, for use inside PostalAddress and
 * StreetAddress.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common;

import org.eclipse.openk.common.dataexchange.cim.ICimEntity;

/**
 * Street part of an address (CIM compound StreetDetail).
 */
public class StreetDetail implements ICimEntity {

	private String name;

	/**
	 * Kept as a string, so numbers such as "12a" fit.
	 */
	private String number;

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		name = value;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(final String value) {
		number = value;
	}
}
