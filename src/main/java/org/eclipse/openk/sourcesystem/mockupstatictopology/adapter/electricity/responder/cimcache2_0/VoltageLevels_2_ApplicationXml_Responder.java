/*
 * Declares a version 2 responder for the "voltage-levels" scope that exports CIM 17v07 as
 * application/xml. It fixes the generic topological-resources responder's type arguments to the
 * domain VoltageLevel type, the CIM Core VoltageLevel type and StrictCimRequestParameters. Apart
 * from annotations, the class only forwards the service context to its superclass and reports a
 * class-wide logger. The annotations join a mapper from StaticTopology to Cim17v07, the responder,
 * an XML serializer and a view by scope and type.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_0;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.VoltageLevel;
import org.eclipse.openk.service.adapter.responder.StrictCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * The mapper, responder and view all name "voltage-levels" and must be renamed together. The
 * serializer keeps the package-wide "static-topology" scope with ICimHeaderParameters, and the
 * view takes IStaticTopologyQueryParameters.
 */
@MapperInformation(
        scope = "voltage-levels",
        sourceModelDefinitionType = StaticTopology.class,
        destinationModelDefinitionType = Cim17v07.class
)
@ResponderInformation(
        scope = "voltage-levels",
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
        scope = "voltage-levels",
        parametersType = IStaticTopologyQueryParameters.class

)
public final class VoltageLevels_2_ApplicationXml_Responder
        extends AbstractDeprecatedTopologicalResourcesResponder<VoltageLevel, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.VoltageLevel, StrictCimRequestParameters>
{
    // Class-level logger, created once at class load and named after this responder.
    private static final ILogger LOGGER = LoggerFactory.createLogger(VoltageLevels_2_ApplicationXml_Responder.class);

    // Forwards the context unchanged; the declared IllegalArgumentException can only arise in the
    // superclass constructor.
    public VoltageLevels_2_ApplicationXml_Responder(IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    // Hands out the static logger, so all instances of this responder log through the same one.
    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
