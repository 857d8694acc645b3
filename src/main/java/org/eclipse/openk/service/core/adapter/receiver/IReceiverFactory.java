package org.eclipse.openk.service.core.adapter.receiver;

import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.service.core.UnknownServiceComponentException;

/**
 * Creates the receiver for a scope and import format.
 */
public interface IReceiverFactory {

	IReceiver create(String scope, MediaType importFormat) throws IllegalArgumentException, UnknownServiceComponentException;
}
