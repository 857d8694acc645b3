/*
 * Serves switch state messages as version 1 of an XML response. Unlike the communication, control
 * and operating responders, it maps into plain Cim17v07 Switch objects rather than the
 * OpenKonsequenzTopologyState profile. Its type arguments declare a list of SwitchStateMessage
 * mapped into a list of Switch, with TolerantCimRequestParameters read from the request. The
 * annotations share the switch-states scope among mapper, responder and view and file
 * serialization under topology-state. All behaviour is inherited apart from the logger.
 */
package org.eclipse.openk.domain.topologystate.adapter.responder;

import java.util.List;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Switch;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.topologystate.model.TopologyState;
import org.eclipse.openk.domain.topologystate.model.core.SwitchStateMessage;
import org.eclipse.openk.service.adapter.responder.AbstractCimResponder;
import org.eclipse.openk.service.adapter.responder.TolerantCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderConfiguration;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Destination, export and serializer input types all name Cim17v07, so the switches produced by
 * the mapping are what the serializer writes. The SuppressWarningsReason entry covers the literal
 * version 1 on the responder annotation.
 */
@MapperInformation(
        scope = "switch-states",
        sourceModelDefinitionType = TopologyState.class,
        destinationModelDefinitionType = Cim17v07.class
)
@ResponderInformation(
        scope = "switch-states",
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
        scope = "switch-states")
@SuppressWarningsReason(
        reasons = Reason.Checkstyle_MagicNumberAsComponentVersion
)
public final class SwitchStates_1_ApplicationXml_Responder
    extends AbstractCimResponder<
    ResponderConfiguration,
    List<SwitchStateMessage>,
    List<Switch>,
    TolerantCimRequestParameters
    > {

    /**
     * Logger for this class, returned by getLogger.
     */
    private static final ILogger LOGGER =
            LoggerFactory.createLogger(SwitchStates_1_ApplicationXml_Responder.class);

    /**
     * Adds nothing to the inherited construction.
     */
    public SwitchStates_1_ApplicationXml_Responder(final IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
