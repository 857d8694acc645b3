/*
 * Holds the CIM header values of a request, bound by name into its @Value fields from the request
 * parameters and checked by the validator annotations. Its getters hand the values to a serializer
 * through ICimHeaderParameters, as AbstractCimResponder does when it serializes a response.
 */
package org.eclipse.openk.service.adapter.responder;

import java.time.LocalDateTime;
import java.util.UUID;

import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.model.attribute.value.annotations.IntegerValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.LocalDateTimeValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.StringValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.Value;

/**
 * The CIM header values of a request: revision (required, at least 1), message id, source,
 * timestamp and user id.
 */
public abstract class AbstractCimRequestParameters implements ICimHeaderParameters {

	/**
	 * The noun is a constant and is not bound from the request, so every header built from these
	 * parameters names the same noun.
	 */
	private static final String NOUN = "get";

	@Value(name = "message-id")
	private UUID messageId;

	@IntegerValidator(minValue = 1)
	@Value(name = "revision", optional = false)
	private int revision;

	/**
	 * Source and user id must have from 1 to 1024 characters to pass the StringValidator.
	 */
	@StringValidator(minLength = 1, maxLength = 1024)
	@Value(name = "source")
	private String source;

	/**
	 * The pattern accepts a date followed by a literal Z, optionally with a 'T' and any of hour,
	 * minute, second and milliseconds between them.
	 */
	@LocalDateTimeValidator(dateFormat = "yyyy-MM-dd['T'[HH][:mm][:ss][.SSS]]'Z'")
	@Value(name = "timestamp")
	private LocalDateTime timestamp;

	@StringValidator(minLength = 1, maxLength = 1024)
	@Value(name = "user-id")
	private String userId;

	@Override
	public UUID getMessageId() {
		return messageId;
	}

	@Override
	public String getNoun() {
		return NOUN;
	}

	@Override
	public int getRevision() {
		return revision;
	}

	@Override
	public String getSource() {
		return source;
	}

	@Override
	public LocalDateTime getTimestamp() {
		return timestamp;
	}

	@Override
	public String getUserId() {
		return userId;
	}
}
