/*
 * Serves the topology state's operating state messages as an XML response registered as version 2,
 * which matches the number in the class name. The annotations bind mapper, responder and view to
 * the operating-states scope, and the XML serializer to the shared topology-state scope. Through
 * its type arguments the inherited CIM responder maps a collection of OperatingStateMessage into a
 * collection of EnergySource and reads TolerantCimRequestParameters. Besides the constructor, the
 * class only supplies its logger.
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
import org.eclipse.openk.domain.topologystate.model.core.OperatingStateMessage;
import org.eclipse.openk.service.adapter.responder.AbstractCimResponder;
import org.eclipse.openk.service.adapter.responder.TolerantCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderConfiguration;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * The source is TopologyState, and the destination, export and serializer input types all name
 * OpenKonsequenzTopologyState, keeping the mapped result in the form the serializer reads.
 */
@MapperInformation(
        scope = "operating-states",
        sourceModelDefinitionType = TopologyState.class,
        destinationModelDefinitionType = OpenKonsequenzTopologyState.class
)
@ResponderInformation(
        scope = "operating-states",
        version = 2,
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
        scope = "operating-states")
public final class OperatingStates_2_ApplicationXml_Responder
        extends AbstractCimResponder<
                ResponderConfiguration,
                Collection<OperatingStateMessage>,
                Collection<EnergySource>,
                TolerantCimRequestParameters
                > {
    /**
     * Logger shared by all instances of this responder.
     */
    private static final ILogger LOGGER =
            LoggerFactory.createLogger(OperatingStates_2_ApplicationXml_Responder.class);

    /**
     * Delegates construction entirely to the inherited responder.
     */
    public OperatingStates_2_ApplicationXml_Responder(final IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
