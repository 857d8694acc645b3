/*
 * Holds the parameters of a connected connecting equipments query and exposes them through the
 * IConnectedConnectingEquipmentsQueryParameters getters. Each field is bound by its @Value
 * annotation to a hyphenated request parameter name, and that annotation also declares any default
 * or required flag. No code in the class assigns the fields, so each getter only returns whatever
 * is stored in its field.
 */
package org.eclipse.openk.domain.dynamictopology.adapter.responder.parameters;

import java.util.List;
import java.util.UUID;

import org.eclipse.openk.common.model.attribute.value.annotations.ListValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.Value;
import org.eclipse.openk.domain.dynamictopology.logic.view.parameters.IConnectedConnectingEquipmentsQueryParameters;
import org.eclipse.openk.domain.statictopology.logic.core.query.ConnectionState;
import org.eclipse.openk.domain.statictopology.logic.core.query.Selector;
import org.eclipse.openk.service.adapter.responder.TolerantCimRequestParameters;

/**
 * Transport and validation object for connected connecting equipments request parameters.
 *
 * @see IConnectedConnectingEquipmentsQueryParameters
 */
@SuppressWarnings("java:S115")
public final class ConnectedConnectingEquipmentsRequestParameters
                extends TolerantCimRequestParameters
                implements IConnectedConnectingEquipmentsQueryParameters {

        /** {@inheritDoc} */
        @Override
        public ConnectionState getConnectionState() {

                // Reads the connection-state parameter. Its annotation names Ignore as the default
                // for requests that leave it out.
                return connectionState;
        }

        /** {@inheritDoc} */
        @Override
        public UUID getConverterId() {

                return converterId;
        }

        /** {@inheritDoc} */
        @Override
        public Selector getSelector() {

                // Reads the selector parameter. Its annotation names Lazy as the default.
                return selector;
        }

        /** {@inheritDoc} */
        @Override
        public List<String> getTopologicalResourceTypes() {

                // Returns the field's list reference itself, so a caller that changes the list
                // also changes what this object holds.
                return topologicalResourceTypes;
        }

        /** {@inheritDoc} */
        @Override
        public UUID getTopologyId() {

                return topologyId;
        }

        // ---------------------------------------------------------------------------------------------------------------
        // ATTRIBUTES

        @Value(name = "connection-state", defaultValue = "Ignore")
        private ConnectionState connectionState;

        /**
         * This is the only field here marked optional = false, and it has no default. A request is
         * expected to carry converter-id.
         */
        @Value(name = "converter-id", optional = false)
        private UUID converterId;

        @Value(name = "selector", defaultValue = "Lazy")
        private Selector selector;

        /**
         * The list validator checks items as String. The field declares no default and no optional
         * flag.
         */
        @ListValidator(itemType = String.class)
        @Value(name = "topological-resource-types")
        private List<String> topologicalResourceTypes;

        /**
         * Unlike converter-id, topology-id carries no required flag.
         */
        @Value(name = "topology-id")
        private UUID topologyId;
}
