package org.eclipse.openk.service.core.adapter.responder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.eclipse.openk.service.core.value.InvalidValueException;

/**
 * Answers a request: binds the request parameters, reads, maps and writes the reply.
 */
public interface IResponder {

	/**
	 * Writes the reply to the request with the given parameters to the writer.
	 *
	 * @throws InvalidValueException when the request parameters do not bind or validate
	 */
	void respond(Map<String, String> requestParameters, Writer writer) throws InvalidValueException, IOException;
}
