package org.eclipse.openk.common.dataexchange.cim.message;

import java.time.LocalDateTime;
import java.util.UUID;

/**
 * The values of a CIM message header.
 */
public interface ICimHeaderParameters {

	UUID getMessageId();

	String getNoun();

	int getRevision();

	String getSource();

	LocalDateTime getTimestamp();

	String getUserId();
}
