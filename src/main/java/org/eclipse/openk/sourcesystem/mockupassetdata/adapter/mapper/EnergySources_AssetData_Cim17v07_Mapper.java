/*
 * Maps energy sources to CIM Asset objects. The inherited map sets mRID, name and description, and
 * setAttributes only adds the location. The location is written as a reference: a fresh CIM
 * Location that holds just the location entity's key id as mRID, with no address or position.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.adapter.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Assets.Asset;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.Location;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.assetdata.model.AssetData;
import org.eclipse.openk.domain.assetdata.model.assetmasterdata.EnergySource;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Exports energy sources as CIM Asset objects that refer to their location.
 */
@MapperInformation(scope = "energy-sources", sourceModelDefinitionType = AssetData.class, destinationModelDefinitionType = Cim17v07.class)
public final class EnergySources_AssetData_Cim17v07_Mapper
extends Abstract_AssetData_Cim17v07_Mapper<EnergySource, Asset> {

	private static final ILogger LOGGER = LoggerFactory.createLogger(EnergySources_AssetData_Cim17v07_Mapper.class);

	public EnergySources_AssetData_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		super(context, Asset::new);
	}

	@Override
	protected void setAttributes(final EnergySource source, final Asset destination) {
		// A missing location leaves the asset without one. A location without a key still gives a
		// reference, but with a null mRID.
		destination.setLocation(toReference(source.getLocation(), Location::new));
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
