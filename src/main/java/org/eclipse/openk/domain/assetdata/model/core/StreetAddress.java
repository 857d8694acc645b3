/*
 * Entity for one street address: its role as main or additional, a postal code, a post office box,
 * and street and town details held as plain serializable values inside it rather than as entities.
 */
package org.eclipse.openk.domain.assetdata.model.core;

import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * A street address of an organisation or location, main or additional.
 */
public class StreetAddress extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Null while the role is unset; otherwise Main or Additional.
	 */
	private AddressType addressType;

	private String postalCode;

	/**
	 * Stored apart from the street detail; the setters here place no rule on which of the two is
	 * filled.
	 */
	private String postOfficeBox;

	private StreetDetail streetDetail;

	private TownDetail townDetail;

	public AddressType getAddressType() {
		return addressType;
	}

	public void setAddressType(final AddressType value) {
		addressType = value;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(final String value) {
		postalCode = value;
	}

	public String getPostOfficeBox() {
		return postOfficeBox;
	}

	public void setPostOfficeBox(final String value) {
		postOfficeBox = value;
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
