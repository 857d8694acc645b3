package org.eclipse.openk.service.adapter.receiver;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.openk.common.model.AbstractModelDefinition;
import org.eclipse.openk.common.model.IModelDefinition;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.service.adapter.IServiceAdapterController;
import org.eclipse.openk.service.adapter.deserializer.RdfReader;
import org.eclipse.openk.service.core.AbstractServiceComponent;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.deserializer.DeserializerInformation;
import org.eclipse.openk.service.core.adapter.deserializer.MalformedDocumentException;
import org.eclipse.openk.service.core.adapter.mapper.IMapper;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.receiver.IReceiver;
import org.eclipse.openk.service.core.adapter.receiver.ReceiverInformation;
import org.eclipse.openk.service.core.value.InvalidValueException;
import org.eclipse.openk.service.core.value.ValueBinder;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.model.IEntity;
import org.springframework.core.ResolvableType;

/**
 * Base of the receivers of a service model as RDF; a receiver is its own deserializer. The
 * subclass names the output model in its DeserializerInformation and its parameters type in its
 * ReceiverInformation.
 */
public abstract class AbstractServiceModel_1_ApplicationRdf_Receiver
extends AbstractServiceComponent
implements IReceiver {

	protected AbstractServiceModel_1_ApplicationRdf_Receiver(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * Binds the request parameters to the parameters type, reads the document with the classes
	 * that the mappers into the output model take (and the classes their fields reach), gives each
	 * of these mappers the objects of exactly its source class, and replaces the content of the
	 * repository named after the output model with what they mapped. When reading or mapping
	 * fails, the repository stays as it was.
	 */
	@Override
	public int receive(final InputStream document, final Map<String, String> requestParameters) throws InvalidValueException, IOException {
		ValueBinder.bind(getClass().getAnnotation(ReceiverInformation.class).parametersType(), requestParameters, false);

		IModelDefinition outputModelDefinition = AbstractModelDefinition.getInstance(
				getClass().getAnnotation(DeserializerInformation.class).outputModelDefinitionType());
		Map<IMapper<?, ?, ?, ?>, Class<?>> sourceTypes = new LinkedHashMap<>();
		List<IEntity> entities = new ArrayList<>();

		for(IMapper<?, ?, ?, ?> mapper : ((IServiceAdapterController<?>) getContext()).getMapperFactory().createAll(outputModelDefinition)) {
			// The element class of the mapper's source collection.
			Class<?> sourceType = ResolvableType.forClass(mapper.getClass()).as(IMapper.class).getGeneric(1).getGeneric(0).resolve();

			if(sourceType != null) {
				sourceTypes.put(mapper, sourceType);
			}
		}

		List<Object> objects = new RdfReader(sourceTypes.values()).read(document);

		for(Map.Entry<IMapper<?, ?, ?, ?>, Class<?>> entry : sourceTypes.entrySet()) {
			entities.addAll(map(entry.getKey(), entry.getValue(), objects));
		}

		IRepository<IEntity> repository = ((IServiceLogicController<?>) getContext()).getRepository(outputModelDefinition.getName());

		synchronized(repository) {
			repository.clear();
			repository.insert(entities.toArray(new IEntity[0]));
		}

		getLogger().debug(entities.size() + " entities received into " + outputModelDefinition.getName());
		return entities.size();
	}

	/**
	 * The entities the mapper makes of the objects of exactly the source class, one object at a
	 * time. An object that lacks a value the mapper needs (it fails with NullPointerException) is
	 * passed over; a value the mapper cannot take (IllegalArgumentException) makes the document
	 * malformed.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Collection<IEntity> map(final IMapper mapper, final Class<?> sourceType, final List<Object> objects) throws IOException {
		Collection<IEntity> result = new ArrayList<>();

		for(Object object : objects) {
			if(sourceType.equals(object.getClass())) {
				try {
					Collection<IEntity> mapped = (Collection<IEntity>) mapper.map(List.of(object), NoParameters.INSTANCE);

					if(mapped != null) {
						mapped.stream().filter(Objects::nonNull).forEach(result::add);
					}
				} catch(NullPointerException exception) {
					// The object gives nothing to this scope.
				} catch(IllegalArgumentException exception) {
					throw new MalformedDocumentException("The " + mapper.getClass().getAnnotation(MapperInformation.class).scope()
							+ " cannot be imported: " + exception.getMessage(), exception);
				}
			}
		}

		return result;
	}
}
