/*
 * Publishes the energy-consumers resource, version 3, as CIM 17v07 XML. The annotations register
 * four things under one class: a mapper from the StaticTopology model to Cim17v07, a responder
 * that takes StaticTopologyCimRequestParameters, a serializer that writes application XML using
 * CIM header parameters, and a view queried with IStaticTopologyQueryParameters. Every step of
 * producing a response is inherited from AbstractTopologicalResourceResponder. Here it is typed
 * with the domain EnergyConsumer and the CIM Wires EnergyConsumer. The class adds only a
 * constructor and a logger.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_1;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.statictopology.adapter.core.responder.AbstractTopologicalResourceResponder;
import org.eclipse.openk.domain.statictopology.adapter.core.responder.StaticTopologyCimRequestParameters;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.consumption.EnergyConsumer;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

@MapperInformation(
    scope = "energy-consumers",
    sourceModelDefinitionType = StaticTopology.class,
    destinationModelDefinitionType = Cim17v07.class)
@ResponderInformation(
	scope = "energy-consumers",
	version = 3, 
	exportModelDefinitionType = Cim17v07.class, 
	exportFormat = MediaType.ApplicationXml, 
	parametersType = StaticTopologyCimRequestParameters.class) 
@SerializerInformation(
    scope = "static-topology",
    outputFormat = MediaType.ApplicationXml,
    inputModelDefinitionType = Cim17v07.class,
    parametersType = ICimHeaderParameters.class)
@SuppressWarningsReason(
    reasons = { Reason.Checkstyle_MagicNumberAsComponentVersion }
)
@ViewInformation(
	scope = "energy-consumers", 
	parametersType = IStaticTopologyQueryParameters.class)
public final class EnergyConsumers_3_ApplicationXml_Responder
		extends
		AbstractTopologicalResourceResponder<EnergyConsumer, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.EnergyConsumer, StaticTopologyCimRequestParameters> {

	// Created once, when the class is initialised, for this class, and shared by every instance.
	private static final ILogger LOGGER = LoggerFactory.createLogger(EnergyConsumers_3_ApplicationXml_Responder.class);

	// Does no work of its own and passes the context straight to the superclass. Any
	// IllegalArgumentException raised there reaches the caller unchanged.
	public EnergyConsumers_3_ApplicationXml_Responder(IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	// Returns the shared static logger, so no logger is created per call.
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}

}
