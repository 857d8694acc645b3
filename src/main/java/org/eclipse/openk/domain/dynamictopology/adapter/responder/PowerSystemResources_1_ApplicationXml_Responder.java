/*
 * Answers version 1 power-system-resources requests with CIM 17v07 XML. Its annotations bind the
 * power-system-resources view, a mapper from StaticTopology to Cim17v07 under the same scope, and
 * the "static-topology" XML serializer. Apart from these bindings, the class adds only the
 * conversion from request parameters to query parameters and a logger; all other behaviour comes
 * from AbstractCimResponder.
 */
package org.eclipse.openk.domain.dynamictopology.adapter.responder;

import java.util.List;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.ICimEntity;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.dynamictopology.adapter.responder.parameters.PowerSystemResources_1_ApplicationXml_RequestParameters;
import org.eclipse.openk.domain.dynamictopology.logic.view.parameters.PowerSystemResources_1_QueryParameters;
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
 * The scope "power-system-resources" is used alike for mapper, responder and view. The serializer
 * uses "static-topology" with ApplicationXml, matching the responder's export format.
 */
@MapperInformation(
	scope = "power-system-resources",
	sourceModelDefinitionType = StaticTopology.class,
	destinationModelDefinitionType = Cim17v07.class
)
@ResponderInformation(
	scope = "power-system-resources",
	version = 1,
	exportModelDefinitionType = Cim17v07.class,
	exportFormat = MediaType.ApplicationXml,
	parametersType = PowerSystemResources_1_ApplicationXml_RequestParameters.class
)
@SerializerInformation(
	scope = "static-topology",
	outputFormat = MediaType.ApplicationXml,
	inputModelDefinitionType = Cim17v07.class,
	parametersType = ICimHeaderParameters.class
)
@ViewInformation(
	scope = "power-system-resources",
	parametersType = PowerSystemResources_1_QueryParameters.class
)
public final class PowerSystemResources_1_ApplicationXml_Responder
		extends AbstractCimResponder<ResponderConfiguration, List<? extends IEntity>, List<? extends ICimEntity>, PowerSystemResources_1_ApplicationXml_RequestParameters> {

	/**
	 * The context goes straight to AbstractCimResponder, and this class keeps no state of its own.
	 */
	public PowerSystemResources_1_ApplicationXml_Responder(IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * The request parameters are returned unchanged, so the same object is used where the view
	 * declares PowerSystemResources_1_QueryParameters. No copying or validation happens at this
	 * step.
	 */
	@Override
	protected Object createQueryParameters(PowerSystemResources_1_ApplicationXml_RequestParameters requestParameters) throws IllegalArgumentException {
		return requestParameters;
	}

	/**
	 * Static logger for this class, returned by getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(PowerSystemResources_1_ApplicationXml_Responder.class);
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}

}
