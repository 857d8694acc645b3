/*
 * Factory for MeasurementValue entities: the base class instantiates MeasurementValue and sets
 * key, name and description, then setAttributes here copies creation time, point, type and value
 * from the parameters.
 */
package org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement;

import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.measurement.model.core.MeasurementValue;

public class MeasurementFactory extends AbstractMeasurementElementFactory<MeasurementValue, MeasurementFactoryParameters> implements
			IMeasurementFactory<MeasurementFactoryParameters> {

	@SuppressWarningsReason(reasons = Reason.Checkstyle_ConstructorWithoutParameter)
	public MeasurementFactory() {
		super(MeasurementValue.class);
	}

	@Override
	protected void setAttributes(MeasurementValue measurementElement, MeasurementFactoryParameters factoryParameters) {
		// Keeps the shared key, name and description step; dropping this call would leave them
		// unset.
		super.setAttributes(measurementElement, factoryParameters);

		// getCreation returns a copy, so the entity does not share a Timestamp object with the
		// parameters.
		measurementElement.setCreation(factoryParameters.getCreation());
		measurementElement.setMeasurementPoint(factoryParameters.getMeasurementPoint());
		measurementElement.setMeasurementType(factoryParameters.getMeasurementType());
		measurementElement.setValue(factoryParameters.getValue());
	}

}
