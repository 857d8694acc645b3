/*
 * Declares the version 1 responder for the "switches" scope, exporting CIM 17v07 as
 * application/xml. It binds the generic topological-resources responder to the domain Switch type,
 * the CIM Wires Switch type and Switches_RequestParameters. It is the only responder here that
 * uses neither StrictCimRequestParameters nor IStaticTopologyQueryParameters. The class itself
 * only forwards the service context and exposes its logger. The annotations tie a
 * StaticTopology-to-Cim17v07 mapper, the responder, an XML serializer and a view together.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_0;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.electricity.view.parameters.ISwitchesQueryParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Switch;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_0.parameters.Switches_RequestParameters;

/**
 * The responder's parametersType, Switches_RequestParameters, is also the third type argument of
 * the superclass. The view expects ISwitchesQueryParameters, so changing one parameter type
 * usually means checking the other. The serializer keeps the shared "static-topology" scope.
 */
@MapperInformation(
        scope = "switches",
        sourceModelDefinitionType = StaticTopology.class,
        destinationModelDefinitionType = Cim17v07.class
)
@ResponderInformation(
        scope = "switches",
        version = 1,
        exportModelDefinitionType = Cim17v07.class,
        exportFormat = MediaType.ApplicationXml,
        parametersType = Switches_RequestParameters.class

)
@SerializerInformation (
        scope = "static-topology",
        outputFormat = MediaType.ApplicationXml,
        inputModelDefinitionType = Cim17v07.class,
        parametersType = ICimHeaderParameters.class
)
@ViewInformation (
        scope = "switches",
        parametersType = ISwitchesQueryParameters.class

)
public final class Switches_1_ApplicationXml_Responder
        extends AbstractDeprecatedTopologicalResourcesResponder<Switch, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Switch, Switches_RequestParameters>
{
    // Built once when the class loads and named after this responder.
    private static final ILogger LOGGER = LoggerFactory.createLogger(Switches_1_ApplicationXml_Responder.class);

    // Delegates entirely to the superclass, which is the only possible source of the declared
    // IllegalArgumentException.
    public Switches_1_ApplicationXml_Responder(IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    // Returns the single static logger shared by all instances.
    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
