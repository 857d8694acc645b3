/*
 * Builds receivers out of the candidate classes. A class is registered only if it implements
 * IReceiver and carries ReceiverInformation, and its key is made from that annotation. A lookup
 * rebuilds the same key from the requested scope and format. The two createKey methods share one
 * format, so they must stay in step or lookups miss.
 */
package org.eclipse.openk.service.adapter.receiver;

import java.util.Collection;

import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.service.core.AbstractServiceComponentFactory;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.UnknownServiceComponentException;
import org.eclipse.openk.service.core.adapter.receiver.IReceiver;
import org.eclipse.openk.service.core.adapter.receiver.IReceiverFactory;
import org.eclipse.openk.service.core.adapter.receiver.ReceiverInformation;

/**
 * Creates receivers by the key of their ReceiverInformation: prefix RC, scope and import format
 * joined by '|'.
 */
public final class ReceiverFactory
extends AbstractServiceComponentFactory
implements IReceiverFactory {

	/**
	 * Keeps receiver keys apart from those of other factories, such as MA for mappers.
	 */
	private static final String KEY_PREFIX = "RC";

	//
	//	======   constructors   ======
	//
	/**
	 * @param serviceComponentTypes the candidate classes; those that are no annotated receivers
	 * are left out
	 */
	public ReceiverFactory(final IServiceContext context, final Collection<Class<?>> serviceComponentTypes) throws IllegalArgumentException {
		super(context, serviceComponentTypes);
	}

	@Override
	public IReceiver create(final String scope, final MediaType importFormat) throws IllegalArgumentException, UnknownServiceComponentException {
		Assertions.assertNotNull("scope", scope);
		Assertions.assertNotNull("importFormat", importFormat);

		// Unlike MapperFactory.create, there is no contains check that returns null. An
		// unregistered scope and format are left to createComponent, which is why this method
		// declares UnknownServiceComponentException.
		return createComponent(createKey(scope, importFormat));
	}

	private static String createKey(final String scope, final MediaType importFormat) {
		// For example, scope s and a format whose MIME type is application/rdf+xml give
		// RC|s|application/rdf+xml.
		return KEY_PREFIX + "|" + scope + "|" + importFormat.getMimeType();
	}

	@Override
	protected String createKey(final Class<?> serviceComponentType) {
		ReceiverInformation information = serviceComponentType.getAnnotation(ReceiverInformation.class);

		// A null key leaves the class out, even when it is annotated but does not implement
		// IReceiver.
		return information == null || !IReceiver.class.isAssignableFrom(serviceComponentType) ? null
				: createKey(information.scope(), information.importFormat());
	}
}
