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
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Bay;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * The scope bays is shared by the mapper, responder and view, while the serializer uses
 * static-topology with CIM header parameters.
 */
@MapperInformation(
	scope = "bays",
	sourceModelDefinitionType = StaticTopology.class,
	destinationModelDefinitionType = Cim17v07.class)
@ResponderInformation(
	scope = "bays",
	version = 2,
	exportModelDefinitionType = Cim17v07.class,
	exportFormat = MediaType.ApplicationXml,
	parametersType = StaticTopologyCimRequestParameters.class)
@SerializerInformation(
	scope = "static-topology",
	outputFormat = MediaType.ApplicationXml,
	inputModelDefinitionType = Cim17v07.class,
	parametersType = ICimHeaderParameters.class)
@ViewInformation(
	scope = "bays",
	parametersType = IStaticTopologyQueryParameters.class)
public final class Bays_2_ApplicationXml_Responder
	extends AbstractTopologicalResourceResponder<
		Bay,
		org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Bay,
		StaticTopologyCimRequestParameters> {

	/**
	 * Created once at class load and shared across instances.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(Bays_2_ApplicationXml_Responder.class);

	/**
	 * Hands the service context to the base class without checks of its own.
	 */
	public Bays_2_ApplicationXml_Responder(final IServiceContext serviceContext) throws IllegalArgumentException{
		super(serviceContext);
	}
	
	/**
	 * Returns the class-wide logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}

}
