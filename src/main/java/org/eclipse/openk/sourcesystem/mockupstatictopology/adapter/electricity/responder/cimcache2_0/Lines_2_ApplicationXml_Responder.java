/*
 * Declares a version 2 responder for the "lines" scope that exports CIM 17v07 as application/xml.
 * It parameterizes the generic topological-resources responder with the domain Line type, the CIM
 * Wires Line type and StrictCimRequestParameters. Beyond the annotations it only forwards the
 * service context to the superclass and exposes a class-wide logger. Its annotations tie a
 * StaticTopology-to-Cim17v07 mapper, the responder, an XML serializer and a view together by scope
 * and type.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_0;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.line.Line;
import org.eclipse.openk.service.adapter.responder.StrictCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * "lines" must match across the mapper, responder and view. The serializer's "static-topology"
 * scope and ICimHeaderParameters are the same as in the other responders of this package.
 */
@MapperInformation(
        scope = "lines",
        sourceModelDefinitionType = StaticTopology.class,
        destinationModelDefinitionType = Cim17v07.class
)
@ResponderInformation(
        scope = "lines",
        version = 2,
        exportModelDefinitionType = Cim17v07.class,
        exportFormat = MediaType.ApplicationXml,
        parametersType = StrictCimRequestParameters.class

)
@SerializerInformation (
        scope = "static-topology",
        outputFormat = MediaType.ApplicationXml,
        inputModelDefinitionType = Cim17v07.class,
        parametersType = ICimHeaderParameters.class
)
@ViewInformation (
        scope = "lines",
        parametersType = IStaticTopologyQueryParameters.class

)
public final class Lines_2_ApplicationXml_Responder
        extends AbstractDeprecatedTopologicalResourcesResponder<Line, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Line, StrictCimRequestParameters>
{
    // Created once at class load and keyed by this class, so log output names this responder.
    private static final ILogger LOGGER = LoggerFactory.createLogger(Lines_2_ApplicationXml_Responder.class);

    // Pure delegation to the superclass, which is the only possible source of the declared
    // IllegalArgumentException.
    public Lines_2_ApplicationXml_Responder(IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    // Returns the shared static logger rather than a per-instance one.
    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
