/*
 * Carries an organisation's contact data: one electronic address, two telephone numbers and two
 * kinds of address. OrganisationRole subclasses such as AssetOwner point here, and every field is
 * null until set.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;

/**
 * An organisation with its contact data.
 */
public class Organisation extends IdentifiedObject {

	private ElectronicAddress electronicAddress;

	private TelephoneNumber phone1;

	private TelephoneNumber phone2;

	/**
	 * PostalAddress and StreetAddress have the same four fields but are separate types, so one
	 * cannot be passed to the other's setter.
	 */
	private PostalAddress postalAddress;

	private StreetAddress streetAddress;

	public ElectronicAddress getElectronicAddress() {
		return electronicAddress;
	}

	public void setElectronicAddress(final ElectronicAddress value) {
		electronicAddress = value;
	}

	public TelephoneNumber getPhone1() {
		return phone1;
	}

	public void setPhone1(final TelephoneNumber value) {
		phone1 = value;
	}

	public TelephoneNumber getPhone2() {
		return phone2;
	}

	public void setPhone2(final TelephoneNumber value) {
		phone2 = value;
	}

	public PostalAddress getPostalAddress() {
		return postalAddress;
	}

	public void setPostalAddress(final PostalAddress value) {
		postalAddress = value;
	}

	public StreetAddress getStreetAddress() {
		return streetAddress;
	}

	public void setStreetAddress(final StreetAddress value) {
		streetAddress = value;
	}
}
