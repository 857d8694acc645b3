/*
 * Extends the topology query parameters with CIM header values for requests answered as
 * application/rdf+xml. The object can then be passed wherever ICimHeaderParameters or
 * IStaticTopologyQueryParameters is expected. Each header value lives in a field whose annotations
 * give its request name and validation, and a plain getter returns it. The noun alone is a
 * constant.
 */
package org.eclipse.openk.domain.dynamictopology.adapter.responder.parameters;

import java.time.LocalDateTime;
import java.util.UUID;

import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.model.attribute.value.annotations.IntegerValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.LocalDateTimeValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.StringValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.Value;
import org.eclipse.openk.domain.dynamictopology.logic.view.parameters.Topology_1_QueryParameters;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;

/**
 * Transport and validation object for topology request parameters with CIM header if application/rdf+xml is
 * requested.
 *
 * @see Topology_1_QueryParameters
 */
@SuppressWarnings("java:S115")
public final class Topology_2_ApplicationRdf_RequestParameters extends Topology_1_QueryParameters
                implements ICimHeaderParameters, IStaticTopologyQueryParameters {

        /** {@inheritDoc} */
        @Override
        public UUID getMessageId() {

                return messageId;
        }

        /** {@inheritDoc} */
        @Override
        public String getNoun() {

                // The noun comes from the class constant, not from the request, so it is the same
                // for every instance.
                return NOUN;
        }

        /** {@inheritDoc} */
        @Override
        public int getRevision() {

                // A primitive int reads 0 when nothing was stored, which the minimum of 1 rejects.
                return revision;
        }

        /** {@inheritDoc} */
        @Override
        public String getSource() {

                return source;
        }

        /** {@inheritDoc} */
        @Override
        public LocalDateTime getTimestamp() {

                return timestamp;
        }

        /** {@inheritDoc} */
        @Override
        public String getUserId() {

                return userId;
        }

        // ---------------------------------------------------------------------------------------------------------------
        // ATTRIBUTES

        private static final String NOUN = "get";

        /**
         * message-id carries neither a validator nor a required flag.
         */
        @Value(name = "message-id")
        private UUID messageId;

        /**
         * revision is the one header field marked required, and it must be at least 1.
         */
        @IntegerValidator(minValue = 1)
        @Value(name = "revision", optional = false)
        private int revision;

        /**
         * source must have at least 1 and at most 1024 characters.
         */
        @StringValidator(minLength = 1, maxLength = 1024)
        @Value(name = "source")
        private String source;

        /**
         * The date part is required. Time and its hour, minute, second and millisecond pieces are
         * optional brackets. The final 'Z' is a quoted literal, matched as text rather than parsed
         * as an offset.
         */
        @LocalDateTimeValidator(dateFormat = "yyyy-MM-dd['T'[HH][:mm][:ss][.SSS]]'Z'")
        @Value(name = "timestamp")
        private LocalDateTime timestamp;

        /**
         * user-id is declared optional, but a given value must still be 1 to 1024 characters.
         */
        @StringValidator(minLength = 1, maxLength = 1024)
        @Value(name = "user-id", optional = true)
        private String userId;
}
