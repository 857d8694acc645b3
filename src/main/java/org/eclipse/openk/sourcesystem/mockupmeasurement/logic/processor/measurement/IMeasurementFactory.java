/*
 * Contract for factories that build one MeasurementValue from measurement parameters, declaring
 * IllegalArgumentException for bad input.
 */
package org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement;

import org.eclipse.openk.domain.measurement.model.core.MeasurementValue;

public interface IMeasurementFactory<P extends MeasurementFactoryParameters> {
	MeasurementValue create(P factoryParameters) throws IllegalArgumentException;
}
