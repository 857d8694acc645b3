/*
 * Serves busbar sections as CIM 17v07 XML at responder version 3 by relying on the generic
 * topological resource responder for the request work. The domain BusbarSection and the CIM
 * BusbarSection share a simple name, so the CIM type in the type arguments is fully qualified. The
 * responder parses StaticTopologyCimRequestParameters, while the view reads
 * IStaticTopologyQueryParameters. The class adds only a logger and a constructor.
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
import org.eclipse.openk.domain.statictopology.model.electricity.substation.BusbarSection;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

@MapperInformation(
	scope = "busbar-sections",
	sourceModelDefinitionType = StaticTopology.class,
	destinationModelDefinitionType = Cim17v07.class)
@ResponderInformation(
	scope = "busbar-sections",
	version = 3,
	exportModelDefinitionType = Cim17v07.class,
	exportFormat = MediaType.ApplicationXml,
	parametersType = StaticTopologyCimRequestParameters.class)
@SerializerInformation(
	scope = "static-topology",
	outputFormat = MediaType.ApplicationXml,
	inputModelDefinitionType = Cim17v07.class,
	parametersType = ICimHeaderParameters.class)
@SuppressWarningsReason(reasons = { Reason.Checkstyle_MagicNumberAsComponentVersion })
@ViewInformation(
	scope = "busbar-sections",
	parametersType = IStaticTopologyQueryParameters.class)
public final class BusbarSections_3_ApplicationXml_Responder
	extends AbstractTopologicalResourceResponder<
		BusbarSection,
		org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.BusbarSection,
		StaticTopologyCimRequestParameters> {

	// Created at class load and shared by all instances.
	private static final ILogger LOGGER = LoggerFactory.createLogger(BusbarSections_3_ApplicationXml_Responder.class);

	// Passes the service context unchanged to the base class constructor.
	public BusbarSections_3_ApplicationXml_Responder(final IServiceContext serviceContext) throws IllegalArgumentException{
		super(serviceContext);
	}
	
	// Returns the static logger, so every call yields the same instance.
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}

}
