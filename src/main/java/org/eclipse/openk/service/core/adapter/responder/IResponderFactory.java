package org.eclipse.openk.service.core.adapter.responder;

import org.eclipse.openk.common.IVersion;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.service.core.UnknownServiceComponentException;

/**
 * Creates the responder for a scope, version and export format.
 */
public interface IResponderFactory {

	IResponder create(String scope, IVersion version, MediaType exportFormat) throws IllegalArgumentException, UnknownServiceComponentException;
}
