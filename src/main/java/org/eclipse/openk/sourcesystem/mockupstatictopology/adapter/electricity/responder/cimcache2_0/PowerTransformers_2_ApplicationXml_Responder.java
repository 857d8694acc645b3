/*
 * Declares a version 2 responder for the "power-transformers" scope that exports CIM 17v07 as
 * application/xml. It fixes the generic topological-resources responder's type arguments to the
 * domain PowerTransformer type, the CIM Wires PowerTransformer type and
 * StrictCimRequestParameters. Apart from its annotations, the class only forwards the service
 * context to the superclass and reports its logger. The annotations connect a
 * StaticTopology-to-Cim17v07 mapper, the responder, an XML serializer and a view by scope and
 * type.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_0;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformer;
import org.eclipse.openk.service.adapter.responder.StrictCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Mapper, responder and view all use "power-transformers", so a rename has to touch each of them.
 * The serializer shares the "static-topology" scope with every other responder in this package.
 */
@MapperInformation(
        scope = "power-transformers",
        sourceModelDefinitionType = StaticTopology.class,
        destinationModelDefinitionType = Cim17v07.class
)
@ResponderInformation(
        scope = "power-transformers",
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
        scope = "power-transformers",
        parametersType = IStaticTopologyQueryParameters.class

)
public final class PowerTransformers_2_ApplicationXml_Responder
        extends AbstractDeprecatedTopologicalResourcesResponder<PowerTransformer, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PowerTransformer, StrictCimRequestParameters>
{
    // Class-wide logger created at class load and named after this responder.
    private static final ILogger LOGGER = LoggerFactory.createLogger(PowerTransformers_2_ApplicationXml_Responder.class);

    // Hands the context straight to the superclass, the only place the declared
    // IllegalArgumentException can originate.
    public PowerTransformers_2_ApplicationXml_Responder(IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    // Gives back the static logger, so every instance logs through the same one.
    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
