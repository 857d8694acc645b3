/*
 * Serves the topology state's communication state messages as version 1 of an XML response. Its
 * annotations register it under the communication-states scope as mapper, responder and view,
 * while its serialization sits under the shared topology-state scope. The generic arguments tell
 * the inherited CIM responder that it turns a collection of CommunicationStateMessage into a
 * collection of EnergySource and reads TolerantCimRequestParameters. The class adds only a logger
 * and the constructor that passes the context on.
 */
package org.eclipse.openk.domain.topologystate.adapter.responder;

import java.util.Collection;

import org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate.EnergySource;
import org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate.OpenKonsequenzTopologyState;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.topologystate.model.TopologyState;
import org.eclipse.openk.domain.topologystate.model.core.CommunicationStateMessage;
import org.eclipse.openk.service.adapter.responder.AbstractCimResponder;
import org.eclipse.openk.service.adapter.responder.TolerantCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderConfiguration;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * The mapper's destination, the responder's export model and the serializer's input model all name
 * OpenKonsequenzTopologyState, so the mapped output is the type the XML serializer takes in.
 */
@MapperInformation(
        scope = "communication-states",
        sourceModelDefinitionType = TopologyState.class,
        destinationModelDefinitionType = OpenKonsequenzTopologyState.class
)
@ResponderInformation(
        scope = "communication-states",
        version = 1,
        exportModelDefinitionType = OpenKonsequenzTopologyState.class,
        exportFormat = MediaType.ApplicationXml,
        parametersType = TolerantCimRequestParameters.class
)
@SerializerInformation(
        scope = "topology-state",
        outputFormat = MediaType.ApplicationXml,
        inputModelDefinitionType = OpenKonsequenzTopologyState.class,
        parametersType = ICimHeaderParameters.class)

@ViewInformation(
        scope = "communication-states")
public final class CommunicationStates_1_ApplicationXml_Responder
        extends AbstractCimResponder<
            ResponderConfiguration,
            Collection<CommunicationStateMessage>,
            Collection<EnergySource>,
            TolerantCimRequestParameters> {

    /**
     * Created once per class and returned by getLogger.
     */
    private static final ILogger LOGGER =
            LoggerFactory.createLogger(CommunicationStates_1_ApplicationXml_Responder.class);

    /**
     * Keeps no state of its own; all setup is inherited.
     */
    public CommunicationStates_1_ApplicationXml_Responder(final IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
