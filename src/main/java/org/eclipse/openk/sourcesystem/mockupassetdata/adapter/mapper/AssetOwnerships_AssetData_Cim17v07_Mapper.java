package org.eclipse.openk.sourcesystem.mockupassetdata.adapter.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Assets.Asset;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Assets.AssetOwner;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.Organisation;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.assetdata.model.AssetData;
import org.eclipse.openk.domain.assetdata.model.assetmasterdata.Ownership;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Exports ownerships as CIM Ownership objects that refer to the asset and hold its owner. The
 * asset data keep no owner role of their own, so the asset owner has no mRID (it is written
 * nested) and refers to the owning organisation.
 */
@MapperInformation(scope = "asset-ownerships", sourceModelDefinitionType = AssetData.class, destinationModelDefinitionType = Cim17v07.class)
public final class AssetOwnerships_AssetData_Cim17v07_Mapper
extends Abstract_AssetData_Cim17v07_Mapper<Ownership, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Assets.Ownership> {

	private static final ILogger LOGGER = LoggerFactory.createLogger(AssetOwnerships_AssetData_Cim17v07_Mapper.class);

	public AssetOwnerships_AssetData_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Assets.Ownership::new);
	}

	@Override
	protected void setAttributes(final Ownership source, final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Assets.Ownership destination) {
		AssetOwner assetOwner = null;

		if(source.getAssetOwner() != null) {
			assetOwner = new AssetOwner();
			assetOwner.setOrganisation(toReference(source.getAssetOwner(), Organisation::new));
		}

		destination.setAsset(toReference(source.getAsset(), Asset::new));
		destination.setAssetOwner(assetOwner);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
