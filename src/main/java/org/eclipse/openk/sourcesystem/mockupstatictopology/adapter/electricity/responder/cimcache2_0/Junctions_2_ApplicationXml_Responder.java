/*
 * Declares a version 2 responder for the "junctions" scope that exports CIM 17v07 as
 * application/xml. It does this by giving the generic topological-resources responder three type
 * arguments: the domain Junction type, the CIM Wires Junction type and StrictCimRequestParameters.
 * The class holds no request logic of its own. It adds only the annotations, a constructor that
 * forwards the service context and a logger accessor. Its annotations declare a mapper from
 * StaticTopology to Cim17v07, the responder itself, an XML serializer and a view, linked through
 * their scope and type attributes.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_0;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.line.Junction;
import org.eclipse.openk.service.adapter.responder.StrictCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * The mapper, responder and view share the "junctions" scope, so renaming it means changing all
 * three. The serializer uses "static-topology", the scope that every responder in this package
 * declares for its serializer.
 */
@MapperInformation(
        scope = "junctions",
        sourceModelDefinitionType = StaticTopology.class,
        destinationModelDefinitionType = Cim17v07.class
)
@ResponderInformation(
        scope = "junctions",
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
        scope = "junctions",
        parametersType = IStaticTopologyQueryParameters.class

)
public final class Junctions_2_ApplicationXml_Responder
        extends AbstractDeprecatedTopologicalResourcesResponder<Junction, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Junction, StrictCimRequestParameters>
{
    // One logger per class, created once when the class loads and named after this responder.
    private static final ILogger LOGGER = LoggerFactory.createLogger(Junctions_2_ApplicationXml_Responder.class);

    // Passes the context on unchanged; any IllegalArgumentException can only come from the
    // superclass constructor, as this body does nothing else.
    public Junctions_2_ApplicationXml_Responder(IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    // Hands out the static logger, so every instance of this responder logs through the same one.
    @Override
    public ILogger getLogger() {
        return LOGGER;
    }

}
