/*
 * Declares a responder for the "ac-line-segments" scope, version 2, that exports the static
 * topology's AC line segments as CIM 17v07 XML. The generic arguments pair the domain
 * AcLineSegment with the CIM ACLineSegment, and the parent class fixes how query parameters are
 * built. This class therefore supplies only its constructor and logger.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_0;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.ACLineSegment;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.line.AcLineSegment;
import org.eclipse.openk.service.adapter.responder.StrictCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * The mapper, responder and view share one scope, while the serializer uses the common
 * "static-topology" scope. The view takes IStaticTopologyQueryParameters, and requests use strict
 * CIM parameters, the bound the parent class requires.
 */
@MapperInformation(scope = "ac-line-segments",
        sourceModelDefinitionType = StaticTopology.class, destinationModelDefinitionType = Cim17v07.class)
@ResponderInformation(scope = "ac-line-segments", version = 2,
        exportModelDefinitionType = Cim17v07.class, exportFormat = MediaType.ApplicationXml,
        parametersType = StrictCimRequestParameters.class)
@SerializerInformation(scope = "static-topology", outputFormat = MediaType.ApplicationXml,
        inputModelDefinitionType = Cim17v07.class, parametersType = ICimHeaderParameters.class)
@ViewInformation(scope = "ac-line-segments", parametersType = IStaticTopologyQueryParameters.class)
public final class AcLineSegments_2_ApplicationXml_Responder
        extends AbstractDeprecatedTopologicalResourcesResponder<AcLineSegment, ACLineSegment, StrictCimRequestParameters> {

    /**
     * Created once when the class loads and shared by every instance.
     */
    private static final ILogger LOGGER = LoggerFactory.createLogger(AcLineSegments_2_ApplicationXml_Responder.class);

    public AcLineSegments_2_ApplicationXml_Responder(IServiceContext context)
            throws IllegalArgumentException {
        // Passes the context straight to the parent class without checks of its own.
        super(context);
    }

    @Override
    public ILogger getLogger() {
        // Hands back this class's own logger instead of a shared one.
        return AcLineSegments_2_ApplicationXml_Responder.LOGGER;
    }
}
