/*
 * Serves tap changer state messages as version 1 of an XML response, mapping a list of
 * TapChangerStateMessage into a list of Cim17v07 PowerTransformer objects. It runs opposite to the
 * import mapper of the same tap-changer-states scope, which builds these messages from CIM power
 * transformers. Mapper, responder and view share that scope, while serialization sits under
 * topology-state. Request handling with TolerantCimRequestParameters comes from the inherited CIM
 * responder; the class adds only its logger.
 */
package org.eclipse.openk.domain.topologystate.adapter.responder;

import java.util.List;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PowerTransformer;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.topologystate.model.TopologyState;
import org.eclipse.openk.domain.topologystate.model.core.TapChangerStateMessage;
import org.eclipse.openk.service.adapter.responder.AbstractCimResponder;
import org.eclipse.openk.service.adapter.responder.TolerantCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderConfiguration;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Cim17v07 appears as destination, export and serializer input model, so the mapped transformers
 * are the type the serializer accepts.
 */
@MapperInformation(
        scope = "tap-changer-states",
        sourceModelDefinitionType = TopologyState.class,
        destinationModelDefinitionType = Cim17v07.class
)
@ResponderInformation(
        scope = "tap-changer-states",
        version = 1,
        exportModelDefinitionType = Cim17v07.class,
        exportFormat = MediaType.ApplicationXml,
        parametersType = TolerantCimRequestParameters.class
)
@SerializerInformation(
        scope = "topology-state",
        outputFormat = MediaType.ApplicationXml,
        inputModelDefinitionType = Cim17v07.class,
        parametersType = ICimHeaderParameters.class)

@ViewInformation(
        scope = "tap-changer-states")
public final class TapChangerStates_1_ApplicationXml_Responder
        extends AbstractCimResponder<
                ResponderConfiguration,
                List<TapChangerStateMessage>,
                List<PowerTransformer>,
                TolerantCimRequestParameters
                > {

    /**
     * Class-level logger handed out by getLogger.
     */
    private static final ILogger LOGGER =
            LoggerFactory.createLogger(TapChangerStates_1_ApplicationXml_Responder.class);

    /**
     * Construction is fully inherited; no fields are set here.
     */
    public TapChangerStates_1_ApplicationXml_Responder(final IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
