/*
 * Common contract for factories that turn one parameter object into one entity of type M.
 */
package org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement;

import org.eclipse.openk.service.model.repository.model.IEntity;

public interface IMeasurementElementFactory<M extends IEntity, P> {
	M create(P factoryParameters) throws IllegalArgumentException;
}
