/*
 * Extends the power system resources query parameters with the CIM header values used when
 * application/xml is requested. The same object can therefore be handed on as ICimHeaderParameters
 * and IStaticTopologyQueryParameters. Message id, revision, source, timestamp and user id come
 * from annotated, validated fields. The noun is fixed.
 */
package org.eclipse.openk.domain.dynamictopology.adapter.responder.parameters;

import java.time.LocalDateTime;
import java.util.UUID;

import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.model.attribute.value.annotations.IntegerValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.LocalDateTimeValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.StringValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.Value;
import org.eclipse.openk.domain.dynamictopology.logic.view.parameters.PowerSystemResources_1_QueryParameters;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;

/** Transport and validation object for power system resources request parameters with CIM header if application/xml is requested. */
@SuppressWarnings("java:S115")
public final class PowerSystemResources_1_ApplicationXml_RequestParameters
                extends PowerSystemResources_1_QueryParameters
                implements ICimHeaderParameters, IStaticTopologyQueryParameters {

        /** {@inheritDoc} */
        @Override
        public UUID getMessageId() {

                return messageId;
        }

        /** {@inheritDoc} */
        @Override
        public String getNoun() {

                // Every instance answers with the same constant noun, whatever the request
                // contained.
                return NOUN;
        }

        /** {@inheritDoc} */
        @Override
        public int getRevision() {

                // As a primitive, revision holds 0 until a value is stored. That is outside the
                // declared minimum of 1.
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
         * No validator is declared for message-id, and it is not marked required.
         */
        @Value(name = "message-id")
        private UUID messageId;

        /**
         * revision is marked non-optional and is validated to be at least 1.
         */
        @IntegerValidator(minValue = 1)
        @Value(name = "revision", optional = false)
        private int revision;

        /**
         * source is limited to between 1 and 1024 characters.
         */
        @StringValidator(minLength = 1, maxLength = 1024)
        @Value(name = "source")
        private String source;

        /**
         * Only the date is mandatory. The bracketed time section and each time field inside it are
         * optional. The closing 'Z' is literal text that must appear, and no zone offset is taken
         * from it.
         */
        @LocalDateTimeValidator(dateFormat = "yyyy-MM-dd['T'[HH][:mm][:ss][.SSS]]'Z'")
        @Value(name = "timestamp")
        private LocalDateTime timestamp;

        /**
         * user-id may be absent, yet a supplied value is held to the same 1 to 1024 character
         * range as source.
         */
        @StringValidator(minLength = 1, maxLength = 1024)
        @Value(name = "user-id", optional = true)
        private String userId;
}
