/*
 * Works mainly through its annotations, which tie one scope and version to a view, a mapper and a
 * serializer, while the inherited AbstractCimResponder logic does the work. The generic types show
 * entities arrive as a List of IEntity and leave as a List of ElementType. Its own code only
 * passes the request parameters on unchanged and supplies a logger for the class.
 */
package org.eclipse.openk.domain.dynamictopology.adapter.responder;

import java.util.List;

import org.eclipse.openk.cim.profile.openkonsequenz.OpenKonsequenz;
import org.eclipse.openk.cim.profile.openkonsequenz.api.statictopology.ElementType;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.dynamictopology.adapter.responder.parameters.PowerSystemResourceTypes_1_ApplicationXml_RequestParameters;
import org.eclipse.openk.domain.dynamictopology.logic.view.parameters.PowerSystemResourceTypes_1_QueryParameters;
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
 * Serves "power-system-resource-types" version 1 as XML. Mapping and export target the
 * OpenKonsequenz profile and yield ElementType items. The serializer entry is declared with
 * OpenKonsequenz input and the shared "static-topology" scope.
 */
@MapperInformation(
	scope = "power-system-resource-types",
	sourceModelDefinitionType = StaticTopology.class,
	destinationModelDefinitionType = OpenKonsequenz.class
)
@ResponderInformation(
	scope = "power-system-resource-types",
	version = 1,
	exportModelDefinitionType = OpenKonsequenz.class,
	exportFormat = MediaType.ApplicationXml,
	parametersType = PowerSystemResourceTypes_1_ApplicationXml_RequestParameters.class
)
@SerializerInformation(
	scope = "static-topology",
	outputFormat = MediaType.ApplicationXml,
	inputModelDefinitionType = OpenKonsequenz.class,
	parametersType = ICimHeaderParameters.class
)
@ViewInformation(
	scope = "power-system-resource-types",
	parametersType = PowerSystemResourceTypes_1_QueryParameters.class
)
public final class PowerSystemResourceTypes_1_ApplicationXml_Responder
	extends AbstractCimResponder<ResponderConfiguration, List<IEntity>, List<ElementType>, PowerSystemResourceTypes_1_ApplicationXml_RequestParameters> {

	/**
	 * All setup is left to AbstractCimResponder; this class keeps no instance state of its own.
	 */
	public PowerSystemResourceTypes_1_ApplicationXml_Responder(IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * The request parameters are passed to the view as they are. The view is declared with
	 * PowerSystemResourceTypes_1_QueryParameters, so the request object is what the view receives.
	 */
	@Override
	protected Object createQueryParameters(PowerSystemResourceTypes_1_ApplicationXml_RequestParameters requestParameters) throws IllegalArgumentException {
		// No copy or conversion is made, so a null request gives null query parameters and the
		// view gets the very same object.
		return requestParameters;
	}

	/**
	 * Created once when the class loads and shared by every instance of this responder.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(PowerSystemResourceTypes_1_ApplicationXml_Responder.class);
	@Override
	public ILogger getLogger() {
		// Every instance reports through this one static logger rather than creating its own.
		return LOGGER;
	}

}
