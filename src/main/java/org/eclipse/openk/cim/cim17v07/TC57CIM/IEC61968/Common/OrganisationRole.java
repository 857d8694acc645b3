/*
 * Links a role such as AssetOwner to the Organisation that plays it; the organisation holds no
 * link back to its roles.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;

/**
 * A role an organisation plays.
 */
public class OrganisationRole extends IdentifiedObject {

	private Organisation organisation;

	public Organisation getOrganisation() {
		return organisation;
	}

	public void setOrganisation(final Organisation value) {
		organisation = value;
	}
}
