/*
 * Answers connected-connecting-equipments requests with CIM 17v07 XML. Its four annotations name
 * the view that runs, the mapper that turns StaticTopology entities into CIM entities, and the
 * serializer that writes XML. Apart from these bindings, the class adds only the conversion from
 * request parameters to query parameters and a logger; all other behaviour comes from
 * AbstractCimResponder.
 */
package org.eclipse.openk.domain.dynamictopology.adapter.responder;

import java.util.List;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.ICimEntity;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.dynamictopology.adapter.responder.parameters.ConnectedConnectingEquipmentsRequestParameters;
import org.eclipse.openk.domain.dynamictopology.logic.view.parameters.IConnectedConnectingEquipmentsQueryParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.service.adapter.responder.AbstractCimResponder;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderConfiguration;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.service.model.repository.model.IEntity;

@MapperInformation(
	scope = "topological-resources",
	sourceModelDefinitionType = StaticTopology.class,
	destinationModelDefinitionType = Cim17v07.class
)
@ResponderInformation(
	scope = "connected-connecting-equipments",
	exportModelDefinitionType = Cim17v07.class,
	exportFormat = MediaType.ApplicationXml,
	parametersType = ConnectedConnectingEquipmentsRequestParameters.class
)
@SerializerInformation(
	scope = "static-topology",
	outputFormat = MediaType.ApplicationXml,
	inputModelDefinitionType = Cim17v07.class,
	parametersType = ICimHeaderParameters.class
)
@ViewInformation(
	scope = "connected-connecting-equipments",
	parametersType = IConnectedConnectingEquipmentsQueryParameters.class
)
public final class ConnectedConnectingEquipments_1_ApplicationXml_Responder
	extends AbstractCimResponder<ResponderConfiguration, List<? extends IEntity>, List<? extends ICimEntity>, ConnectedConnectingEquipmentsRequestParameters> {

	/**
	 * The context goes straight to AbstractCimResponder, and this class keeps no state of its own.
	 */
	public ConnectedConnectingEquipments_1_ApplicationXml_Responder(IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * The request parameters are returned unchanged, so the same object serves as the query
	 * parameters of the view, whose declared parameter type is
	 * IConnectedConnectingEquipmentsQueryParameters. A null request yields null query parameters.
	 */
	@Override
	protected Object createQueryParameters(ConnectedConnectingEquipmentsRequestParameters requestParameters) throws IllegalArgumentException {
		return requestParameters;
	}

	/**
	 * Static logger for this class, returned by getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(ConnectedConnectingEquipments_1_ApplicationXml_Responder.class);
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}

}
