/*
 * Answers version 2 topology requests with CIM 17v07 serialized as RDF. Its annotations bind the
 * "topology" view, the "topology" mapper from StaticTopology to Cim17v07, and the
 * "static-topology" serializer with RDF output. Apart from these bindings, the class adds only the
 * conversion from request parameters to query parameters and a logger.
 */
package org.eclipse.openk.domain.dynamictopology.adapter.responder;

import java.util.List;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.ICimEntity;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.dynamictopology.adapter.responder.parameters.Topology_2_ApplicationRdf_RequestParameters;
import org.eclipse.openk.domain.dynamictopology.logic.view.parameters.Topology_1_QueryParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.service.adapter.responder.AbstractCimResponder;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderConfiguration;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * The mapper triple matches the one declared on Topology_StaticTopology_Cim17v07_Mapper, which
 * splits the entities by type. The responder is version 2, yet the view declares
 * Topology_1_QueryParameters as its parameter type.
 */
@MapperInformation(
	scope = "topology",
	sourceModelDefinitionType = StaticTopology.class,
	destinationModelDefinitionType = Cim17v07.class
)
@ResponderInformation(
	scope = "topology",
	version = 2,
	exportModelDefinitionType = Cim17v07.class,
	exportFormat = MediaType.ApplicationRdf,
	parametersType = Topology_2_ApplicationRdf_RequestParameters.class
)
@SerializerInformation(
	scope = "static-topology",
	outputFormat = MediaType.ApplicationRdf,
	inputModelDefinitionType = Cim17v07.class,
	parametersType = ICimHeaderParameters.class
)
@ViewInformation(
	scope = "topology",
	parametersType = Topology_1_QueryParameters.class
)
public final class Topology_2_ApplicationRdf_Responder
	extends AbstractCimResponder<ResponderConfiguration, List<? extends IEntity>, List<? extends ICimEntity>, Topology_2_ApplicationRdf_RequestParameters> {

	/**
	 * The context goes straight to AbstractCimResponder, and this class keeps no state of its own.
	 */
	public Topology_2_ApplicationRdf_Responder(IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * The request parameters are returned unchanged and serve directly as the view's query
	 * parameters; nothing is converted or checked here.
	 */
	@Override
	protected Object createQueryParameters(Topology_2_ApplicationRdf_RequestParameters requestParameters) throws IllegalArgumentException {
		return requestParameters;
	}

	/**
	 * Static logger for this class, returned by getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(Topology_2_ApplicationRdf_Responder.class);
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}

}
