/*
 * Factory for MeasurementPoint entities: after the shared key, name and description it copies the
 * power system resource and terminal references from the parameters.
 */
package org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement;

import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.measurement.model.core.MeasurementPoint;

public class MeasurementPointFactory extends AbstractMeasurementElementFactory<MeasurementPoint, MeasurementPointFactoryParameters> implements
			IMeasurementPointFactory<MeasurementPointFactoryParameters> {

	@SuppressWarningsReason(reasons = Reason.Checkstyle_ConstructorWithoutParameter)
	public MeasurementPointFactory() {
		// Keys of created points use MeasurementPoint as their class.
		super(MeasurementPoint.class);
	}

	@Override
	protected void setAttributes(MeasurementPoint measurementElement, MeasurementPointFactoryParameters factoryParameters) {
		super.setAttributes(measurementElement, factoryParameters);

		measurementElement.setPowerSystemResourceReference(factoryParameters.getPowerSystemResourceReference());
		// The terminal reference may be null, since the parameters do not check it.
		measurementElement.setTerminalReference(factoryParameters.getTerminalReference());
	}

}
