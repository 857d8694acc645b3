package org.eclipse.openk.domain.assetdata.model;

import org.eclipse.openk.common.model.AbstractModelDefinition;

/**
 * The model definition of the asset data: organisations, locations with their addresses, energy
 * sources and their ownerships (package org.eclipse.openk.domain.assetdata.model).
 */
public final class AssetData extends AbstractModelDefinition {

	public static final AssetData INSTANCE = new AssetData();

	private AssetData() {
		super("asset-data", 1);
	}
}
