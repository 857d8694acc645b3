/*
 * Registers a serializer for the static-topology scope that writes openKONSEQUENZ profile input as
 * application/xml. All writing is inherited from AbstractCimXmlSerializer; the input model type in
 * the annotation is what sets it apart from the CIM 17v07 XML serializer of the same scope.
 */
package org.eclipse.openk.domain.statictopology.adapter.core.serializer;

import org.eclipse.openk.cim.profile.openkonsequenz.OpenKonsequenz;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.service.adapter.serializer.AbstractCimXmlSerializer;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;

/**
 * Writes the objects of the openKONSEQUENZ profile of the static topology responders (topology id,
 * power system resource types) as one application/xml CIM message.
 */
@SerializerInformation(scope = "static-topology", outputFormat = MediaType.ApplicationXml, inputModelDefinitionType = OpenKonsequenz.class)
public final class StaticTopology_OpenKonsequenz_1_ApplicationXml_Serializer extends AbstractCimXmlSerializer {

	/**
	 * One logger shared by all instances, created for this class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(StaticTopology_OpenKonsequenz_1_ApplicationXml_Serializer.class);

	public StaticTopology_OpenKonsequenz_1_ApplicationXml_Serializer(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
