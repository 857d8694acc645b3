/*
 * Maps asset-data locations to CIM 17v07 Location objects. The inherited map creates each Location
 * through the constructor reference given here and sets mRID, name and description. It then calls
 * setAttributes, which fills the contact data through the inherited helpers. The coordinate system
 * and position are added only when the source carries them.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.adapter.mapper;

import java.util.Collections;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.CoordinateSystem;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.PositionPoint;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.assetdata.model.AssetData;
import org.eclipse.openk.domain.assetdata.model.core.AddressType;
import org.eclipse.openk.domain.assetdata.model.location.Location;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Exports locations as CIM Location objects: the main street address becomes the main address,
 * the additional one the secondary address, the first two telephone numbers phone1 and phone2,
 * the coordinate reference system the coordinate system and the position one position point.
 */
@MapperInformation(scope = "energy-source-locations", sourceModelDefinitionType = AssetData.class, destinationModelDefinitionType = Cim17v07.class)
public final class EnergySourceLocations_AssetData_Cim17v07_Mapper
extends Abstract_AssetData_Cim17v07_Mapper<Location, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.Location> {

	private static final ILogger LOGGER = LoggerFactory.createLogger(EnergySourceLocations_AssetData_Cim17v07_Mapper.class);

	public EnergySourceLocations_AssetData_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// Fully qualified because the simple name Location is taken by the imported domain class.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.Location::new);
	}

	@Override
	protected void setAttributes(final Location source, final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.Location destination) {
		// Each helper returns null for a missing part, so absent contact data leave the CIM field
		// null instead of failing.
		destination.setElectronicAddress(toElectronicAddress(source.getElectronicAddress()));
		// With one phone, phone1 is set and phone2 stays null. With three, the third is dropped.
		destination.setPhone1(toTelephoneNumber(source.getPhones(), 0));
		destination.setPhone2(toTelephoneNumber(source.getPhones(), 1));
		// When several addresses share a type, only the first in list order is used. Both the main
		// and the secondary address become StreetAddress objects.
		destination.setMainAddress(toStreetAddress(findStreetAddress(source.getStreetAddresses(), AddressType.Main)));
		destination.setSecondaryAddress(toStreetAddress(findStreetAddress(source.getStreetAddresses(), AddressType.Additional)));

		// Without a reference system the coordinate system stays unset rather than holding an
		// empty object.
		if(source.getCoordinateReferenceSystem() != null) {
			CoordinateSystem coordinateSystem = new CoordinateSystem();

			coordinateSystem.setCrsUrn(source.getCoordinateReferenceSystem());
			destination.setCoordinateSystem(coordinateSystem);
		}

		// One point is written if either coordinate is present. For example, x set and y null
		// gives a point whose y is null.
		if(source.getXPosition() != null || source.getYPosition() != null) {
			PositionPoint positionPoint = new PositionPoint();

			positionPoint.setXPosition(source.getXPosition());
			positionPoint.setYPosition(source.getYPosition());
			// Collections.singletonList returns an immutable list, so no further points can be
			// added to it.
			destination.setPositionPoints(Collections.singletonList(positionPoint));
		}
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
