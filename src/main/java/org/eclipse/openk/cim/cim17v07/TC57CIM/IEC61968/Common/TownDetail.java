/*
 * Holds the town part of an address as three free-text strings: the country, the town name and the
 * state or province. No code list is checked, and PostalAddress and StreetAddress embed it.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common;

import org.eclipse.openk.common.dataexchange.cim.ICimEntity;

/**
 * Town part of an address (CIM compound TownDetail).
 */
public class TownDetail implements ICimEntity {

	private String country;

	private String name;

	private String stateOrProvince;

	public String getCountry() {
		return country;
	}

	public void setCountry(final String value) {
		country = value;
	}

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		name = value;
	}

	public String getStateOrProvince() {
		return stateOrProvince;
	}

	public void setStateOrProvince(final String value) {
		stateOrProvince = value;
	}
}
