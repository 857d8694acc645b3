/*
 * Ties a responder for energy source locations to its mapper, view and serializer through
 * annotations alone. The class body holds only a constructor and a logger, so request handling
 * comes from AbstractAssetDataResponder, typed with the domain Location and the CIM IEC61968
 * Common Location. The CIM type is fully qualified because the domain Location is imported under
 * the same simple name. ApplicationXml is both the export format and the serializer's output
 * format. The request parameters are TolerantCimRequestParameters, while the view takes
 * NoParameters. The serializer block repeats the values on AssetData_ApplicationXml_Serializer
 * exactly.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.adapter.responder;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.assetdata.model.AssetData;
import org.eclipse.openk.domain.assetdata.model.location.Location;
import org.eclipse.openk.service.adapter.responder.TolerantCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Answers "energy-source-locations", version 1, with the locations of the energy sources (Location)
 * as CIM 17v07 XML. It uses the view and the mapper of its scope and the shared "asset-data"
 * serializer.
 */
@MapperInformation(
	scope = "energy-source-locations",
	sourceModelDefinitionType = AssetData.class,
	destinationModelDefinitionType = Cim17v07.class)
@ResponderInformation(
	scope = "energy-source-locations",
	version = 1,
	exportModelDefinitionType = Cim17v07.class,
	exportFormat = MediaType.ApplicationXml,
	parametersType = TolerantCimRequestParameters.class)
@SerializerInformation(
	scope = "asset-data",
	outputFormat = MediaType.ApplicationXml,
	inputModelDefinitionType = Cim17v07.class,
	parametersType = ICimHeaderParameters.class)
@ViewInformation(
	scope = "energy-source-locations",
	parametersType = NoParameters.class)
public final class EnergySourceLocations_1_ApplicationXml_Responder extends AbstractAssetDataResponder<Location, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.Location> {

	/**
	 * One logger for this class, created once at class load.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(EnergySourceLocations_1_ApplicationXml_Responder.class);

	/**
	 * Passes the context on as given and does nothing else.
	 */
	public EnergySourceLocations_1_ApplicationXml_Responder(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * Returns the same static logger instance on every call.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
