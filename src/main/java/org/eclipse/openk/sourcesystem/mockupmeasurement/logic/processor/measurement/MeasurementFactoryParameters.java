/*
 * Parameters for one MeasurementValue: on top of the id, name and description they carry the
 * measurement point, measurement type, creation time and value. All reference fields must be
 * non-null, and the creation timestamp is copied both on the way in and on the way out.
 */
package org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement;

import java.sql.Timestamp;
import java.util.UUID;

import org.eclipse.openk.domain.measurement.model.core.MeasurementPoint;
import org.eclipse.openk.domain.measurement.model.core.MeasurementType;
import org.eclipse.openk.service.model.repository.model.IEntity;

public class MeasurementFactoryParameters extends MeasurementElementFactoryParameters {

	private Timestamp creation;

	private MeasurementPoint measurementPoint;

	private MeasurementType measurementType;

	/**
	 * Primitive, so it is never null and any double is accepted without a check.
	 */
	private double value;

	public MeasurementFactoryParameters(Class<? extends IEntity> type, UUID id, MeasurementPoint measurementPoint, MeasurementType measurementType,
			Timestamp creation, double value) throws IllegalArgumentException {
		super(type, id);
		// Checked after super, so a null type or id is reported before these; among these, a null
		// point is reported before type, and type before creation.
		if (measurementPoint == null || measurementType == null || creation == null) {
			if (measurementPoint == null) {
				throw new IllegalArgumentException("measurementPoint", new NullPointerException());
			} else if (measurementType == null) {
				throw new IllegalArgumentException("measurementType", new NullPointerException());
			} else {
				throw new IllegalArgumentException("creation", new NullPointerException());
			}
		}

		// Copying means later changes to the caller's Timestamp do not reach these parameters.
		this.creation = new Timestamp(creation.getTime());
		this.measurementPoint = measurementPoint;
		this.measurementType = measurementType;
		this.value = value;
	}

	public final Timestamp getCreation() {
		return new Timestamp(creation.getTime());
	}

	public final MeasurementPoint getMeasurementPoint() {
		return measurementPoint;
	}

	public final MeasurementType getMeasurementType() {
		return measurementType;
	}

	public final double getValue() {
		return value;
	}

}
