/*
 * Groups the parts of a postal address: post office box, postal code and nested street and town
 * details. The fields are independent, so a box-only address simply leaves streetDetail null.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common;

import org.eclipse.openk.common.dataexchange.cim.ICimEntity;

/**
 * A postal address (CIM compound PostalAddress).
 */
public class PostalAddress implements ICimEntity {

	private String poBox;

	/**
	 * Kept as a string, so leading zeros such as "01234" survive.
	 */
	private String postalCode;

	private StreetDetail streetDetail;

	private TownDetail townDetail;

	public String getPoBox() {
		return poBox;
	}

	public void setPoBox(final String value) {
		poBox = value;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(final String value) {
		postalCode = value;
	}

	public StreetDetail getStreetDetail() {
		return streetDetail;
	}

	public void setStreetDetail(final StreetDetail value) {
		streetDetail = value;
	}

	public TownDetail getTownDetail() {
		return townDetail;
	}

	public void setTownDetail(final TownDetail value) {
		townDetail = value;
	}
}
