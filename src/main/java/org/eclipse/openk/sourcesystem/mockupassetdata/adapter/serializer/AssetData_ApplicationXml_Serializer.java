/*
 * Declares the one "asset-data" XML serializer that the Organisations, EnergySources,
 * EnergySourceLocations and AssetOwnerships responders each name in their SerializerInformation.
 * The writing itself is inherited from AbstractCimXmlSerializer; this class adds only a
 * constructor and its own logger. Its annotation values match the responders' copies field for
 * field.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.adapter.serializer;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.service.adapter.serializer.AbstractCimXmlSerializer;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;

/**
 * Writes the CIM 17v07 objects of every asset data responder as one application/xml CIM message.
 */
@SerializerInformation(
	scope = "asset-data",
	outputFormat = MediaType.ApplicationXml,
	inputModelDefinitionType = Cim17v07.class,
	parametersType = ICimHeaderParameters.class)
public final class AssetData_ApplicationXml_Serializer extends AbstractCimXmlSerializer {

	/**
	 * Created once per class load and returned by getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(AssetData_ApplicationXml_Serializer.class);

	public AssetData_ApplicationXml_Serializer(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
