/*
 * Contract for factories that build one MeasurementPoint from point parameters, declaring
 * IllegalArgumentException for bad input.
 */
package org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement;

import org.eclipse.openk.domain.measurement.model.core.MeasurementPoint;

public interface IMeasurementPointFactory<P extends MeasurementPointFactoryParameters> {
	MeasurementPoint create(P factoryParameters) throws IllegalArgumentException;
}
