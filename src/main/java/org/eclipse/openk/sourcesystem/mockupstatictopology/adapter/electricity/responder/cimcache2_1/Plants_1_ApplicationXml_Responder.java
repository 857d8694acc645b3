/*
 * Declares through annotations alone how Plant resources of the static topology are exported. It
 * sets up a mapper from the StaticTopology model to the Cim17v07 model, a responder for the scope
 * "plants" at revision 1 with application/xml output and StaticTopologyCimRequestParameters, the
 * "static-topology" XML serializer for Cim17v07 with CIM header parameters, and a view for
 * "plants" queried with IStaticTopologyQueryParameters. The generic arguments name the domain
 * Plant and the CIM Wires Plant class it becomes; request handling comes from
 * AbstractTopologicalResourceResponder.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_1;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.adapter.core.responder.AbstractTopologicalResourceResponder;
import org.eclipse.openk.domain.statictopology.adapter.core.responder.StaticTopologyCimRequestParameters;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.generation.Plant;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Answers "plants" requests of revision 1 with the Plant resources as CIM Plant objects.
 */
@MapperInformation(
	scope = "plants",
	sourceModelDefinitionType = StaticTopology.class,
	destinationModelDefinitionType = Cim17v07.class)
@ResponderInformation(
	scope = "plants",
	version = 1,
	exportModelDefinitionType = Cim17v07.class,
	exportFormat = MediaType.ApplicationXml,
	parametersType = StaticTopologyCimRequestParameters.class)
@SerializerInformation(
	scope = "static-topology",
	outputFormat = MediaType.ApplicationXml,
	inputModelDefinitionType = Cim17v07.class,
	parametersType = ICimHeaderParameters.class)
@ViewInformation(
	scope = "plants",
	parametersType = IStaticTopologyQueryParameters.class)
public final class Plants_1_ApplicationXml_Responder
	extends AbstractTopologicalResourceResponder<
		Plant,
		org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Plant,
		StaticTopologyCimRequestParameters> {

	/**
	 * Logger shared by all instances of this responder, returned by getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(Plants_1_ApplicationXml_Responder.class);

	public Plants_1_ApplicationXml_Responder(final IServiceContext serviceContext) throws IllegalArgumentException {
		// The service context is passed to the base responder unchanged.
		super(serviceContext);
	}

	@Override
	public ILogger getLogger() {
		// Returns the class-wide logger, so whatever the base class logs through getLogger carries
		// this responder's logger.
		return LOGGER;
	}

}
