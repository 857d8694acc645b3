/*
 * Receives service-model imports in RDF format for the TopologyState model. All reading and
 * deserializing comes from the inherited RDF receiver; this class only binds it to the
 * service-model scope and supplies its own logger.
 */
package org.eclipse.openk.domain.topologystate.adapter.receiver;

import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.topologystate.model.TopologyState;
import org.eclipse.openk.service.adapter.receiver.AbstractServiceModel_1_ApplicationRdf_Receiver;
import org.eclipse.openk.service.adapter.receiver.ServiceModel_1_ApplicationRdf_ReceiveParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.deserializer.DeserializerInformation;
import org.eclipse.openk.service.core.adapter.receiver.ReceiverInformation;

/**
 * Declares two roles under the same service-model scope: a deserializer from RDF input to
 * TopologyState, and a receiver for RDF imports that takes
 * ServiceModel_1_ApplicationRdf_ReceiveParameters.
 */
@DeserializerInformation(
        scope = "service-model",
        inputFormat = MediaType.ApplicationRdf,
        outputModelDefinitionType = TopologyState.class
)
@ReceiverInformation(
        scope = "service-model",
        importFormat = MediaType.ApplicationRdf,
        parametersType = ServiceModel_1_ApplicationRdf_ReceiveParameters.class
)
public final class ServiceModel_1_ApplicationRdf_Receiver
    extends AbstractServiceModel_1_ApplicationRdf_Receiver {

    /**
     * Class-level logger returned by getLogger.
     */
    private static final ILogger LOGGER = LoggerFactory.createLogger(ServiceModel_1_ApplicationRdf_Receiver.class);

    public ServiceModel_1_ApplicationRdf_Receiver(final IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
