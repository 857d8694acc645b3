/*
 * Holds the id, name and description shared by all element parameters; the name and description
 * can be derived from the entity class and the id. Subclasses pass the type and id up first, so
 * these checks run before their own.
 */
package org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement;

import java.util.UUID;

import org.eclipse.openk.service.model.repository.model.IEntity;

public class MeasurementElementFactoryParameters {

	private String description;

	private UUID id;

	private String name;

	public MeasurementElementFactoryParameters(Class<? extends IEntity> type) throws IllegalArgumentException {
		// Each call gets a fresh random id, so two objects built this way get different keys.
		this(type, UUID.randomUUID());
	}

	public MeasurementElementFactoryParameters(Class<? extends IEntity> type, UUID id) throws IllegalArgumentException {
		this(type, id, true, true);
	}

	public MeasurementElementFactoryParameters(Class<? extends IEntity> type, UUID id, boolean createDefaultName, boolean createDefaultDescription)
			throws IllegalArgumentException {
		// When both are null, only type is reported.
		if (type == null || id == null) {
			if (type == null) {
				throw new IllegalArgumentException("type", new NullPointerException());
			} else {
				throw new IllegalArgumentException("id", new NullPointerException());
			}
		}
		if (createDefaultDescription) {
			// For MeasurementPoint.class and id X this gives name "MeasurementPoint" and
			// description "MeasurementPoint (X)".
			this.description = type.getSimpleName() + " (" + id.toString() + ')';
		} else {
			this.description = null;
		}
		this.id = id;
		if (createDefaultName) {
			this.name = type.getSimpleName();
		} else {
			this.name = null;
		}
	}

	public final String getDescription() {
		return description;
	}

	public final UUID getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

}
