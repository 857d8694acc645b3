/*
 * Declares a version 2 responder for the "substations" scope that exports CIM 17v07 as
 * application/xml. It parameterizes the generic topological-resources responder with the domain
 * Substation type, the CIM Core Substation type (Core rather than Wires) and
 * StrictCimRequestParameters. The class contributes only annotations, a context-forwarding
 * constructor and a logger accessor. Its annotations link a mapper from StaticTopology to
 * Cim17v07, the responder, an XML serializer and a view through scope and type.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_0;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Substation;
import org.eclipse.openk.service.adapter.responder.StrictCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * "substations" is repeated in the mapper, responder and view and must match in all three; the
 * serializer uses the shared "static-topology" scope. Unlike the other responders in this package,
 * this class is not final, so it can be subclassed.
 */
@MapperInformation(
        scope = "substations",
        sourceModelDefinitionType = StaticTopology.class,
        destinationModelDefinitionType = Cim17v07.class
)
@ResponderInformation(
        scope = "substations",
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
        scope = "substations",
        parametersType = IStaticTopologyQueryParameters.class

)
public class Substations_2_ApplicationXml_Responder
        extends AbstractDeprecatedTopologicalResourcesResponder<Substation, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Substation, StrictCimRequestParameters> {

    // One logger per class, created once at class load and named after this responder.
    private static final ILogger LOGGER = LoggerFactory.createLogger(Substations_2_ApplicationXml_Responder.class);

    // Passes the context on untouched; the declared IllegalArgumentException can only come from
    // the superclass constructor.
    public Substations_2_ApplicationXml_Responder(IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    // Returns the static logger; a subclass that does not override this would share it too.
    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
