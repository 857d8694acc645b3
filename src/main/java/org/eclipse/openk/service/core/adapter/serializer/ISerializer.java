package org.eclipse.openk.service.core.adapter.serializer;

import java.io.IOException;
import java.io.Writer;

import org.eclipse.openk.common.IVersion;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.model.IModelDefinition;
import org.eclipse.openk.service.core.IServiceContext;

/**
 * Writes an input model to a writer in one output format.
 *
 * @param <C> the configuration type
 * @param <I> the input type
 * @param <P> the parameters type
 */
public interface ISerializer<C extends SerializerConfiguration, I, P> {

	IServiceContext getContext();

	IModelDefinition getInputModelDefinition();

	MediaType getOutputFormat();

	boolean hasKey();

	/**
	 * The key under which the serializer is registered: prefix, scope, version, input model and
	 * output format joined by '|'.
	 */
	String getKey();

	String getKeyPrefix();

	String getScope();

	IVersion getVersion();

	void serialize(Writer writer, I input, P parameters) throws IOException;
}
