/*
 * Adds CIM message header fields to the power system resource types query parameters for requests
 * answered as application/xml. One object then serves both as query input and as
 * ICimHeaderParameters / IStaticTopologyQueryParameters. The header values sit in annotated fields
 * checked by their declared validators and are read back through plain getters. The noun is the
 * only header value the request does not supply.
 */
package org.eclipse.openk.domain.dynamictopology.adapter.responder.parameters;

import java.time.LocalDateTime;
import java.util.UUID;

import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.model.attribute.value.annotations.IntegerValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.LocalDateTimeValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.StringValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.Value;
import org.eclipse.openk.domain.dynamictopology.logic.view.parameters.PowerSystemResourceTypes_1_QueryParameters;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;

/**
 * Transport and validation object for power system resource types request parameters with CIM header if
 * application/xml is requested.
 *
 * @see PowerSystemResourceTypes_1_QueryParameters
 */
@SuppressWarnings("java:S115")
public final class PowerSystemResourceTypes_1_ApplicationXml_RequestParameters
                extends PowerSystemResourceTypes_1_QueryParameters
                implements ICimHeaderParameters, IStaticTopologyQueryParameters {

        /** {@inheritDoc} */
        @Override
        public UUID getMessageId() {

                return messageId;
        }

        /** {@inheritDoc} */
        @Override
        public String getNoun() {

                // Returns a constant rather than request data, so every instance reports the same
                // noun.
                return NOUN;
        }

        /** {@inheritDoc} */
        @Override
        public int getRevision() {

                // Returns a primitive int, so a revision that was never stored reads as 0. That
                // value is below the validator's minimum of 1.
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
         * message-id has no validator and no optional flag.
         */
        @Value(name = "message-id")
        private UUID messageId;

        /**
         * revision is required and must be 1 or more.
         */
        @IntegerValidator(minValue = 1)
        @Value(name = "revision", optional = false)
        private int revision;

        /**
         * source must be 1 to 1024 characters long. An empty string fails the minimum length.
         */
        @StringValidator(minLength = 1, maxLength = 1024)
        @Value(name = "source")
        private String source;

        /**
         * In this pattern syntax, square brackets mark optional parts, so the date is required
         * while the whole time part, and within it each of hour, minutes, seconds and
         * milliseconds, may be left out. The trailing 'Z' is a quoted literal: it must be present
         * but is matched as text, not read as a zone, which fits the zone-less LocalDateTime.
         */
        @LocalDateTimeValidator(dateFormat = "yyyy-MM-dd['T'[HH][:mm][:ss][.SSS]]'Z'")
        @Value(name = "timestamp")
        private LocalDateTime timestamp;

        /**
         * user-id is explicitly optional, but any value given must still be 1 to 1024 characters.
         */
        @StringValidator(minLength = 1, maxLength = 1024)
        @Value(name = "user-id", optional = true)
        private String userId;
}
