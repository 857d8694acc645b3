package org.eclipse.openk.service.core.adapter.receiver;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.eclipse.openk.service.core.value.InvalidValueException;

/**
 * Takes in a document: reads it, maps it and stores the result.
 */
public interface IReceiver {

	/**
	 * Takes in the document received with the given request parameters.
	 *
	 * @return the number of entities stored
	 * @throws InvalidValueException when the request parameters do not bind or validate
	 * @throws IOException when the document cannot be read or its content cannot be imported
	 */
	int receive(InputStream document, Map<String, String> requestParameters) throws InvalidValueException, IOException;
}
