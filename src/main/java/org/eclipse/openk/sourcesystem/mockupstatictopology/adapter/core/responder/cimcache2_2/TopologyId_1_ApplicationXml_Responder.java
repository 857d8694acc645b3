/*
 * Declares a responder for the "topology-id" scope, version 1, that exports a single TopologyId as
 * XML. The domain TopologyId is paired with the OpenKonsequenz profile's TopologyId as the
 * exported type. The annotations pair a StaticTopology-to-OpenKonsequenz mapping, an XML
 * serializer and a view. Request handling is inherited from AbstractCimResponder, and this class
 * supplies only its constructor and logger.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.core.responder.cimcache2_2;

import org.eclipse.openk.cim.profile.openkonsequenz.OpenKonsequenz;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.core.TopologyId;
import org.eclipse.openk.service.adapter.responder.AbstractCimResponder;
import org.eclipse.openk.service.adapter.responder.TolerantCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderConfiguration;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Mapper, responder and view share the "topology-id" scope, while the serializer uses
 * "static-topology", the same serializer scope the electricity responders here declare. Requests
 * use tolerant CIM parameters, unlike the strict parameters of those responders.
 */
@MapperInformation(scope = "topology-id",
        sourceModelDefinitionType = StaticTopology.class, destinationModelDefinitionType = OpenKonsequenz.class)
@ResponderInformation(scope = "topology-id", version = 1,
        exportModelDefinitionType = OpenKonsequenz.class, exportFormat = MediaType.ApplicationXml,
        parametersType = TolerantCimRequestParameters.class)
@SerializerInformation(scope = "static-topology", outputFormat = MediaType.ApplicationXml,
        inputModelDefinitionType = OpenKonsequenz.class, parametersType = ICimHeaderParameters.class)
@ViewInformation(scope = "topology-id")
public final class TopologyId_1_ApplicationXml_Responder
        extends AbstractCimResponder<ResponderConfiguration, TopologyId,
        org.eclipse.openk.cim.profile.openkonsequenz.api.statictopology.TopologyId, TolerantCimRequestParameters> {

    /**
     * Created once when the class loads and shared by every instance.
     */
    private static final ILogger LOGGER = LoggerFactory.createLogger(TopologyId_1_ApplicationXml_Responder.class);

    public TopologyId_1_ApplicationXml_Responder(IServiceContext context)
            throws IllegalArgumentException {
        // Passes the context straight to the superclass and adds no checks of its own.
        super(context);
    }

    @Override
    public ILogger getLogger() {
        // Hands back the logger made for this class rather than a shared one.
        return TopologyId_1_ApplicationXml_Responder.LOGGER;
    }
}
