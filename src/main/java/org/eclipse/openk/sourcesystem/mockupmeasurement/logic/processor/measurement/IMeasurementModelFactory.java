/*
 * Contract for factories that build a whole list of entities from one parameter object.
 */
package org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement;

import java.util.List;

import org.eclipse.openk.service.model.repository.model.IEntity;

public interface IMeasurementModelFactory<P> {
	List<? extends IEntity> create(P factoryParameters) throws IllegalArgumentException;
}
