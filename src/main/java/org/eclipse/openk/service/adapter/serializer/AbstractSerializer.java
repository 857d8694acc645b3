/*
 * Gives each serializer its identity from its own SerializerInformation annotation: scope,
 * version, input model and output format, read from the class on each call. The two static
 * createKey methods build the same key either from loose values or from an annotated class. This
 * keeps a factory's lookup key and the key under which a class was registered in agreement.
 * AbstractCimResponder uses toInputModelDefinition so that it asks for a serializer matching its
 * own annotation.
 */
package org.eclipse.openk.service.adapter.serializer;

import java.io.IOException;
import java.io.Writer;

import org.eclipse.openk.common.IVersion;
import org.eclipse.openk.common.Version;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.model.AbstractModelDefinition;
import org.eclipse.openk.common.model.IModelDefinition;
import org.eclipse.openk.service.core.AbstractServiceComponent;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.serializer.ISerializer;
import org.eclipse.openk.service.core.adapter.serializer.SerializerConfiguration;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;

/**
 * Base of the serializers. Scope, version, input model and output format come from the class's
 * own SerializerInformation.
 */
public abstract class AbstractSerializer<C extends SerializerConfiguration, I, P>
extends AbstractServiceComponent
implements ISerializer<C, I, P> {

	private static final String KEY_PREFIX = "SE";

	//
	//	======   constructors   ======
	//
	protected AbstractSerializer(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * The key of a serializer: prefix, scope, version, input model and output format joined by
	 * '|'.
	 */
	public static String createKey(final String scope, final IVersion version, final IModelDefinition inputModelDefinition, final MediaType outputFormat) {
		// A null input model leaves an empty field, so scope s, version v, no model and MIME type
		// m give SE|s|v||m.
		return KEY_PREFIX + "|" + scope + "|" + version.encode() + "|"
				+ (inputModelDefinition == null ? "" : inputModelDefinition.encode()) + "|" + outputFormat.getMimeType();
	}

	/**
	 * The key of a serializer class, or null when it carries no SerializerInformation.
	 */
	static String createKey(final Class<?> type) {
		SerializerInformation information = type.getAnnotation(SerializerInformation.class);

		// Without the annotation there is no key, and the factory then leaves the class out.
		return information == null ? null : createKey(information.scope(), Version.valueOf(information.version()),
				toInputModelDefinition(information), information.outputFormat());
	}

	/**
	 * The input model the information names, or null when it names none.
	 */
	public static IModelDefinition toInputModelDefinition(final SerializerInformation information) {
		Class<? extends IModelDefinition> type = information.inputModelDefinitionType();

		// IModelDefinition itself as the annotated type is the marker for no input model; any
		// other type is resolved through AbstractModelDefinition.getInstance.
		return IModelDefinition.class.equals(type) ? null : AbstractModelDefinition.getInstance(type);
	}

	protected String createKey() {
		return createKey(getClass());
	}

	private SerializerInformation getInformation() {
		return getClass().getAnnotation(SerializerInformation.class);
	}

	@Override
	public IModelDefinition getInputModelDefinition() {
		return toInputModelDefinition(getInformation());
	}

	@Override
	public MediaType getOutputFormat() {
		return getInformation().outputFormat();
	}

	@Override
	public boolean hasKey() {
		// The getters that read the annotation's members need this to be true, since they use the
		// annotation without a null check; getKey instead returns null without it.
		return getInformation() != null;
	}

	@Override
	public String getKey() {
		return createKey();
	}

	@Override
	public String getKeyPrefix() {
		return KEY_PREFIX;
	}

	@Override
	public String getScope() {
		return getInformation().scope();
	}

	@Override
	public IVersion getVersion() {
		return Version.valueOf(getInformation().version());
	}

	@Override
	public abstract void serialize(Writer writer, I input, P parameters) throws IOException;
}
