/*
 * Echoes its input string to the writer and ignores the parameter string. Its annotation declares
 * scope "TestScope", XML output and the mock model definition. The constructor only passes the
 * context on to AbstractSerializer.
 */
package org.eclipse.openk.service.adapter.mock.dataexchange.serializer;

import java.io.IOException;
import java.io.Writer;

import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.service.adapter.mock.dataexchange.ModelDefinitionMock;
import org.eclipse.openk.service.adapter.serializer.AbstractSerializer;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.serializer.SerializerConfiguration;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;

/**
 * A serializer for tests that writes its input string unchanged.
 */
@SerializerInformation(scope = "TestScope", outputFormat = MediaType.ApplicationXml, inputModelDefinitionType = ModelDefinitionMock.class)
public class SerializerMock extends AbstractSerializer<SerializerConfiguration, String, String> {

	/**
	 * One logger for the class, and it is what getLogger returns.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(SerializerMock.class);

	public SerializerMock(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public void serialize(final Writer writer, final String input, final String parameters) throws IOException {
		// Written as given, with no escaping or wrapping; the parameters are never read.
		writer.write(input);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
