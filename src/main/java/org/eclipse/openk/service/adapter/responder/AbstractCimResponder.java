package org.eclipse.openk.service.adapter.responder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.eclipse.openk.common.Version;
import org.eclipse.openk.common.model.AbstractModelDefinition;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.service.adapter.IServiceAdapterController;
import org.eclipse.openk.service.adapter.serializer.AbstractSerializer;
import org.eclipse.openk.service.core.AbstractServiceComponent;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.UnknownServiceComponentException;
import org.eclipse.openk.service.core.adapter.mapper.IMapper;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.IResponder;
import org.eclipse.openk.service.core.adapter.responder.ResponderConfiguration;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.ISerializer;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.IView;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.service.core.value.InvalidValueException;
import org.eclipse.openk.service.core.value.ValueBinder;
import org.eclipse.openk.service.logic.IServiceLogicController;

/**
 * Base of the responders: the view named by the class's ViewInformation reads the data, the
 * mapper named by its MapperInformation maps it, and the serializer named by its
 * SerializerInformation writes it.
 *
 * @param <C> the configuration type
 * @param <V> the type of the view result
 * @param <E> the type of the mapped, exported model
 * @param <R> the request parameters type
 */
public abstract class AbstractCimResponder<C extends ResponderConfiguration, V, E, R>
extends AbstractServiceComponent
implements IResponder {

	protected AbstractCimResponder(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * The parameters the view is queried with; by default the request parameters themselves.
	 */
	protected Object createQueryParameters(final R requestParameters) throws IllegalArgumentException {
		return requestParameters;
	}

	/**
	 * Binds the request parameters to a new instance of the ResponderInformation's parametersType
	 * (a StrictCimRequestParameters type rejects parameters that no field binds), queries the view
	 * with createQueryParameters, maps a result that is not null with NoParameters, and has the
	 * serializer for the export format write it with the request parameters as header values.
	 * The view, mapper and serializer are all looked up before the query runs.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void respond(final Map<String, String> requestParameters, final Writer writer) throws InvalidValueException, IOException {
		ResponderInformation responderInformation = getClass().getAnnotation(ResponderInformation.class);
		Class<R> parametersType = (Class<R>) responderInformation.parametersType();
		R parameters = ValueBinder.bind(parametersType, requestParameters, StrictCimRequestParameters.class.isAssignableFrom(parametersType));

		ViewInformation viewInformation = getClass().getAnnotation(ViewInformation.class);
		MapperInformation mapperInformation = getClass().getAnnotation(MapperInformation.class);
		SerializerInformation serializerInformation = getClass().getAnnotation(SerializerInformation.class);
		IServiceAdapterController<?> adapterController = (IServiceAdapterController<?>) getContext();

		IView<V, Object> view = ((IServiceLogicController<?>) getContext()).getViewFactory().create(viewInformation.scope());
		IMapper<?, V, E, NoParameters> mapper = adapterController.getMapperFactory().create(mapperInformation.scope(),
				AbstractModelDefinition.getInstance(mapperInformation.sourceModelDefinitionType()),
				AbstractModelDefinition.getInstance(mapperInformation.destinationModelDefinitionType()));
		ISerializer<?, E, R> serializer = adapterController.getSerializerFactory().create(serializerInformation.scope(),
				Version.valueOf(serializerInformation.version()), AbstractSerializer.toInputModelDefinition(serializerInformation),
				responderInformation.exportFormat());

		if(mapper == null) {
			throw new UnknownServiceComponentException("mapper " + mapperInformation.scope());
		}

		V result = view.executeQuery(createQueryParameters(parameters));

		serializer.serialize(writer, result == null ? null : mapper.map(result, NoParameters.INSTANCE), parameters);
	}
}
