/*
 * Registers a serializer for the static-topology scope that writes CIM 17v07 input as
 * application/xml. It shares scope and format with the openKONSEQUENZ XML serializer and differs
 * from it only in the input model named in the annotation.
 */
package org.eclipse.openk.domain.statictopology.adapter.core.serializer;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.service.adapter.serializer.AbstractCimXmlSerializer;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;

/**
 * Writes the CIM 17v07 objects of the static topology responders as one application/xml CIM
 * message.
 */
@SerializerInformation(scope = "static-topology", outputFormat = MediaType.ApplicationXml, inputModelDefinitionType = Cim17v07.class)
public final class StaticTopology_1_ApplicationXml_Serializer extends AbstractCimXmlSerializer {

	/**
	 * One logger shared by all instances, created for this class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(StaticTopology_1_ApplicationXml_Serializer.class);

	public StaticTopology_1_ApplicationXml_Serializer(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
