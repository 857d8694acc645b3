package org.eclipse.openk.service.adapter;

import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.IMapperFactory;
import org.eclipse.openk.service.core.adapter.receiver.IReceiverFactory;
import org.eclipse.openk.service.core.adapter.responder.IResponderFactory;
import org.eclipse.openk.service.core.adapter.serializer.ISerializerFactory;

/**
 * The context as the adapter components see it: the factories of the adapter layer.
 *
 * @param <T> the type of the controller's configuration
 */
public interface IServiceAdapterController<T> extends IServiceContext {

	IMapperFactory getMapperFactory();

	IReceiverFactory getReceiverFactory();

	IResponderFactory getResponderFactory();

	ISerializerFactory getSerializerFactory();
}
