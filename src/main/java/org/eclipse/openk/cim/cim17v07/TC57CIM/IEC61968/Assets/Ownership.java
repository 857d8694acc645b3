/*
 * Joins one Asset to one AssetOwner; the owning Organisation is reached through the owner's
 * inherited getOrganisation. Either link stays null until its setter is called.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Assets;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;

/**
 * The ownership of an asset by an asset owner.
 */
public class Ownership extends IdentifiedObject {

	private Asset asset;

	private AssetOwner assetOwner;

	public Asset getAsset() {
		return asset;
	}

	public void setAsset(final Asset value) {
		asset = value;
	}

	public AssetOwner getAssetOwner() {
		return assetOwner;
	}

	public void setAssetOwner(final AssetOwner value) {
		assetOwner = value;
	}
}
