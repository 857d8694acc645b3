package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Assets;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.OrganisationRole;

/**
 * The role of an organisation that owns assets.
 */
public class AssetOwner extends OrganisationRole {
}
