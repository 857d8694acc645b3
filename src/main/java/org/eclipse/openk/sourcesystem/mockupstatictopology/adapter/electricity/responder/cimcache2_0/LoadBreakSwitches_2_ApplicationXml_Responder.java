/*
 * Declares a version 2 responder for the "load-break-switches" scope that exports CIM 17v07 as
 * application/xml. It binds the generic topological-resources responder to the domain
 * LoadBreakSwitch type, the CIM Wires LoadBreakSwitch type and StrictCimRequestParameters. The
 * class adds only annotations, a constructor that forwards the service context and a logger
 * accessor. The annotations pair a mapper from StaticTopology to Cim17v07 with the responder, an
 * XML serializer and a view through their shared scope and type attributes.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_0;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.LoadBreakSwitch;
import org.eclipse.openk.service.adapter.responder.StrictCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * The hyphenated scope "load-break-switches" recurs in the mapper, responder and view and must
 * stay identical in all three. The serializer keeps the package-wide "static-topology" scope and
 * takes ICimHeaderParameters.
 */
@MapperInformation(
        scope = "load-break-switches",
        sourceModelDefinitionType = StaticTopology.class,
        destinationModelDefinitionType = Cim17v07.class
)
@ResponderInformation(
        scope = "load-break-switches",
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
        scope = "load-break-switches",
        parametersType = IStaticTopologyQueryParameters.class

)
public final class LoadBreakSwitches_2_ApplicationXml_Responder
        extends AbstractDeprecatedTopologicalResourcesResponder<LoadBreakSwitch, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.LoadBreakSwitch, StrictCimRequestParameters>
{
    // A single logger for this class, built once when the class loads and named after it.
    private static final ILogger LOGGER = LoggerFactory.createLogger(LoadBreakSwitches_2_ApplicationXml_Responder.class);

    // Only forwards the context; this body performs no validation, so the declared
    // IllegalArgumentException comes from the superclass.
    public LoadBreakSwitches_2_ApplicationXml_Responder(IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    // Returns the static logger, which all instances of this responder share.
    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
