/*
 * Builds measurement model entities in two steps: create checks its parameters, makes a new
 * instance of the configured class by reflection, then lets setAttributes copy values from the
 * parameters, which subclasses extend with their own fields.
 */
package org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement;

import java.util.UUID;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.system.FatalException;
import org.eclipse.openk.service.model.repository.model.IEntity;

public abstract class AbstractMeasurementElementFactory<M extends IEntity, P extends MeasurementElementFactoryParameters> implements
			IMeasurementElementFactory<M, P> {

	/**
	 * Class instantiated by createInstance and used as the key's class; the constructor guarantees
	 * it is non-null.
	 */
	private Class<?> type;

	protected AbstractMeasurementElementFactory(Class<?> type) throws IllegalArgumentException {
		if (type == null) {
			throw new IllegalArgumentException("type", new NullPointerException());
		}
		this.type = type;
	}

	/**
	 * Final so every subclass keeps the same order: instance first, attributes second.
	 */
	@Override
	public final M create(P factoryParameters) {
		if (factoryParameters == null) {
			throw new IllegalArgumentException("factoryParameters", new NullPointerException());
		}
		M result = createInstance(factoryParameters);
		setAttributes(result, factoryParameters);
		return result;
	}

	protected M createInstance(P factoryParameters) {
		try {
			// Needs an accessible no-argument constructor; reflection failures are rethrown as
			// FatalException.
			return (M) type.newInstance();
		} catch (InstantiationException | IllegalAccessException exception) {
			throw new FatalException(exception);
		}
	}

	protected void setAttributes(M measurementElement, P factoryParameters) {
		setKeyAndNameAndDescription(measurementElement, factoryParameters.getId(), factoryParameters.getName(),
				factoryParameters.getDescription());
	}

	protected final void setKeyAndNameAndDescription(M measurementElement, UUID id, String name, String description) {
		measurementElement.setDescription(description);
		// A null id leaves the key null; the key uses this factory's class, not the type passed to
		// the parameters.
		measurementElement.setKey(id == null ? null : new Key((Class) type, id));
		measurementElement.setName(name);
	}

}
