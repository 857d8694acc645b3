/*
 * Serves AC line segments as CIM 17v07 XML at responder version 3 by declaring itself through
 * annotations and leaving the request handling to the generic topological resource responder. The
 * type arguments set the domain AcLineSegment as the source element, the CIM ACLineSegment as the
 * exported element, and StaticTopologyCimRequestParameters as the parsed request. The two element
 * types differ only in letter case, so both can be imported by simple name. The class itself adds
 * only a shared logger and a constructor that passes the service context upward.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_1;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.ACLineSegment;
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
import org.eclipse.openk.domain.statictopology.model.electricity.line.AcLineSegment;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

@MapperInformation(
	scope = "ac-line-segments",
	sourceModelDefinitionType = StaticTopology.class,
	destinationModelDefinitionType = Cim17v07.class)
@ResponderInformation(
	scope = "ac-line-segments",
	version = 3,
	exportModelDefinitionType = Cim17v07.class,
	exportFormat = MediaType.ApplicationXml,
	parametersType = StaticTopologyCimRequestParameters.class)
@SerializerInformation(
	scope = "static-topology",
	outputFormat = MediaType.ApplicationXml,
	inputModelDefinitionType = Cim17v07.class,
	parametersType = ICimHeaderParameters.class)
@ViewInformation(
	scope = "ac-line-segments",
	parametersType = IStaticTopologyQueryParameters.class)
@SuppressWarningsReason(reasons = { Reason.Checkstyle_MagicNumberAsComponentVersion })
public final class AcLineSegments_3_ApplicationXml_Responder
	extends AbstractTopologicalResourceResponder<
		AcLineSegment,
		ACLineSegment,
		StaticTopologyCimRequestParameters> {

	// Created once when the class loads and shared by every instance.
	private static final ILogger LOGGER = LoggerFactory.createLogger(AcLineSegments_3_ApplicationXml_Responder.class);

	// Passes the context to the base class unchanged. IllegalArgumentException is unchecked, so
	// the throws clause informs callers without forcing them to catch it.
	public AcLineSegments_3_ApplicationXml_Responder(final IServiceContext serviceContext) throws IllegalArgumentException{
		super(serviceContext);
	}
	
	// Returns the same static logger on every call.
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}

}
