/*
 * Maps asset-data organisations to CIM Organisation objects. The inherited map sets the identity
 * fields and then calls setAttributes, which hands each contact part to the shared helpers. Each
 * helper returns null for absent input, so missing data leave the matching CIM field empty.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.adapter.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.assetdata.model.AssetData;
import org.eclipse.openk.domain.assetdata.model.contactdata.Organisation;
import org.eclipse.openk.domain.assetdata.model.core.AddressType;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Exports organisations as CIM Organisation objects: the main street address becomes the street
 * address, the additional one the postal address, the first two telephone numbers phone1 and
 * phone2.
 */
@MapperInformation(scope = "organisations", sourceModelDefinitionType = AssetData.class, destinationModelDefinitionType = Cim17v07.class)
public final class Organisations_AssetData_Cim17v07_Mapper
extends Abstract_AssetData_Cim17v07_Mapper<Organisation, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.Organisation> {

	private static final ILogger LOGGER = LoggerFactory.createLogger(Organisations_AssetData_Cim17v07_Mapper.class);

	public Organisations_AssetData_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// Fully qualified because the simple name Organisation is taken by the imported domain
		// class.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.Organisation::new);
	}

	@Override
	protected void setAttributes(final Organisation source, final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.Organisation destination) {
		// Only the first two e-mail addresses and the web address are carried over.
		destination.setElectronicAddress(toElectronicAddress(source.getElectronicAddress()));
		// Positions 0 and 1 of the phone list are used. Any numbers beyond two are dropped.
		destination.setPhone1(toTelephoneNumber(source.getPhones(), 0));
		destination.setPhone2(toTelephoneNumber(source.getPhones(), 1));
		// Main and additional addresses are looked up separately, and the first of each type wins.
		// The additional one becomes a PostalAddress, which gets the same post-office box, postal
		// code, street and town fields as the StreetAddress.
		destination.setStreetAddress(toStreetAddress(findStreetAddress(source.getStreetAddresses(), AddressType.Main)));
		destination.setPostalAddress(toPostalAddress(findStreetAddress(source.getStreetAddresses(), AddressType.Additional)));
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
