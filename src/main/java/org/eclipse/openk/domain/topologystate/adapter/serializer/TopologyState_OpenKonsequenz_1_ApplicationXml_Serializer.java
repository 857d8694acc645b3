/*
 * Registers, through its SerializerInformation, the application/xml CIM serializer for the
 * topology-state scope with OpenKonsequenzTopologyState as input model. The class adds no writing
 * of its own: it passes the context to AbstractCimXmlSerializer and hands that base class a logger
 * made for this class.
 */
package org.eclipse.openk.domain.topologystate.adapter.serializer;

import org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate.OpenKonsequenzTopologyState;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.service.adapter.serializer.AbstractCimXmlSerializer;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;

/**
 * Writes the energy sources of the openKONSEQUENZ topology state profile of the topology state
 * responders as one application/xml CIM message.
 */
@SerializerInformation(scope = "topology-state", outputFormat = MediaType.ApplicationXml, inputModelDefinitionType = OpenKonsequenzTopologyState.class)
public final class TopologyState_OpenKonsequenz_1_ApplicationXml_Serializer extends AbstractCimXmlSerializer {

	/**
	 * Made once for this class and shared by all instances; getLogger returns it to the inherited
	 * code.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(TopologyState_OpenKonsequenz_1_ApplicationXml_Serializer.class);

	/**
	 * The context goes to the base constructor unchanged, so any IllegalArgumentException comes
	 * from there.
	 */
	public TopologyState_OpenKonsequenz_1_ApplicationXml_Serializer(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
