package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Assets;

/**
 * The role of an organisation that owns assets.
 */
public class AssetOwner extends AssetOrganisationRole {
}
