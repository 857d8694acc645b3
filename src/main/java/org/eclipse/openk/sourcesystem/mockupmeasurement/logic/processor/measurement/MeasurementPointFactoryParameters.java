/*
 * Parameters for one MeasurementPoint, fixed to the MeasurementPoint class so the default name is
 * "MeasurementPoint". They require measurement types and a power system resource reference; the
 * terminal reference is optional.
 */
package org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.domain.measurement.model.core.MeasurementPoint;
import org.eclipse.openk.domain.measurement.model.core.MeasurementType;

public class MeasurementPointFactoryParameters extends MeasurementElementFactoryParameters {

	private Set<MeasurementType> measurementTypes;

	private UUID powerSystemResourceReference;

	private UUID terminalReference;

	public MeasurementPointFactoryParameters(UUID id, UUID powerSystemResourceReference, UUID terminalReference, MeasurementType... measurementTypes)
			throws IllegalArgumentException {
		super(MeasurementPoint.class, id);
		// Runs after super, so a null id is reported before problems with these arguments.
		Assertions.assertHasContent("measurementTypes", measurementTypes);
		Assertions.assertNotNull("powerSystemResourceReference", powerSystemResourceReference);
		// The HashSet drops duplicate types and does not keep their order.
		this.measurementTypes = new HashSet<>(Arrays.asList(measurementTypes));
		this.powerSystemResourceReference = powerSystemResourceReference;
		this.terminalReference = terminalReference;
	}

	public final Set<MeasurementType> getMeasurementTypes() {
		return measurementTypes;
	}

	public UUID getPowerSystemResourceReference() {
		return powerSystemResourceReference;
	}
	public UUID getTerminalReference() {
		return terminalReference;
	}

}
