/*
 * Turns the responder classes among the candidates into a lookup table by key, and builds a new
 * responder for a requested scope, version and export format. The base factory calls
 * createKey(Class) on each candidate to register it. The create method builds the same kind of key
 * from its arguments. A lookup therefore succeeds only when the argument key equals a registered
 * class's key exactly.
 */
package org.eclipse.openk.service.adapter.responder;

import java.util.Collection;

import org.eclipse.openk.common.IVersion;
import org.eclipse.openk.common.Version;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.service.core.AbstractServiceComponentFactory;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.UnknownServiceComponentException;
import org.eclipse.openk.service.core.adapter.responder.IResponder;
import org.eclipse.openk.service.core.adapter.responder.IResponderFactory;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;

/**
 * Creates responders by the key of their ResponderInformation: prefix RE, scope, version and
 * export format joined by '|'.
 */
public final class ResponderFactory
extends AbstractServiceComponentFactory
implements IResponderFactory {

	private static final String KEY_PREFIX = "RE";

	//
	//	======   constructors   ======
	//
	/**
	 * @param serviceComponentTypes the candidate classes; those that are no annotated responders
	 * are left out
	 */
	public ResponderFactory(final IServiceContext context, final Collection<Class<?>> serviceComponentTypes) throws IllegalArgumentException {
		super(context, serviceComponentTypes);
	}

	@Override
	public IResponder create(final String scope, final IVersion version, final MediaType exportFormat) throws IllegalArgumentException, UnknownServiceComponentException {
		Assertions.assertNotNull("scope", scope);
		Assertions.assertNotNull("version", version);
		Assertions.assertNotNull("exportFormat", exportFormat);

		return createComponent(createKey(scope, version, exportFormat));
	}

	private static String createKey(final String scope, final IVersion version, final MediaType exportFormat) {
		// Example: scope s, a version encoding to v and MIME type m give the key RE|s|v|m, so
		// versions are matched by their encoded form.
		return KEY_PREFIX + "|" + scope + "|" + version.encode() + "|" + exportFormat.getMimeType();
	}

	@Override
	protected String createKey(final Class<?> serviceComponentType) {
		ResponderInformation information = serviceComponentType.getAnnotation(ResponderInformation.class);

		// A class without the annotation, or annotated but not an IResponder, yields null and is
		// not registered.
		return information == null || !IResponder.class.isAssignableFrom(serviceComponentType) ? null
				: createKey(information.scope(), Version.valueOf(information.version()), information.exportFormat());
	}
}
