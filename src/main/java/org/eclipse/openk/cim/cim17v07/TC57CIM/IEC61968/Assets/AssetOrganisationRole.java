package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Assets;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.OrganisationRole;

/**
 * A role an organisation plays with respect to assets.
 */
public class AssetOrganisationRole extends OrganisationRole {
}
