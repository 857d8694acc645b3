/*
 * Serves as both the adapter controller and the service context in serializer tests. Its mapper,
 * receiver and responder factories are all null, so only code that asks for serializers can use
 * it.
 */
package org.eclipse.openk.service.adapter.mock;

import org.eclipse.openk.service.adapter.IServiceAdapterController;
import org.eclipse.openk.service.adapter.mock.dataexchange.serializer.SerializerFactoryMock;
import org.eclipse.openk.service.core.adapter.mapper.IMapperFactory;
import org.eclipse.openk.service.core.adapter.receiver.IReceiverFactory;
import org.eclipse.openk.service.core.adapter.responder.IResponderFactory;
import org.eclipse.openk.service.core.adapter.serializer.ISerializerFactory;

/**
 * An adapter controller for tests whose serializer factory always builds a SerializerMock. It
 * offers no mappers and no responders.
 */
public class ServiceAdapterControllerMock implements IServiceAdapterController<Object> {

	@Override
	public IMapperFactory getMapperFactory() {
		return null;
	}

	@Override
	public IReceiverFactory getReceiverFactory() {
		return null;
	}

	@Override
	public IResponderFactory getResponderFactory() {
		return null;
	}

	@Override
	public ISerializerFactory getSerializerFactory() {
		// A new factory on every call, each bound to this controller as its context.
		return new SerializerFactoryMock<ISerializerFactory, Object>(this);
	}
}
