/*
 * Builds a fixed set of mock measurement data: create makes, for three hard-coded equipment ids, a
 * measurement point, one sensor per measurement type and one random MeasurementValue per type.
 * Random values are drawn from a per-type Range table built lazily on first use, and the shared
 * element factories in the static fields construct the entities. Subclasses can change the ranges
 * by overriding initializeMeasurementValueRanges, or the pieces by overriding the protected
 * creators.
 */
package org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.referencefactories;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.eclipse.openk.common.date.DefaultTimer;
import org.eclipse.openk.common.messaging.messages.FailedToFindException;
import org.eclipse.openk.common.system.UnsupportedTypeException;
import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.measurement.model.core.MeasurementPoint;
import org.eclipse.openk.domain.measurement.model.core.MeasurementType;
import org.eclipse.openk.domain.measurement.model.core.MeasurementValue;
import org.eclipse.openk.domain.measurement.model.core.Sensor;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.model.repository.model.IEntity;
import org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement.IMeasurementFactory;
import org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement.IMeasurementModelFactory;
import org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement.IMeasurementPointFactory;
import org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement.MeasurementFactory;
import org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement.MeasurementFactoryParameters;
import org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement.MeasurementPointFactory;
import org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.measurement.MeasurementPointFactoryParameters;
import org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.sensor.ISensorFactory;
import org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.sensor.SensorFactory;
import org.eclipse.openk.sourcesystem.mockupmeasurement.logic.processor.sensor.SensorFactoryParameters;

@SuppressWarningsReason(reasons = Reason.Checkstyle_MagicNumberInInitializations)
public class ReferenceMeasurementValueFactory implements IMeasurementModelFactory<IServiceContext> {

	/**
	 * Created when the class loads and returned by getInstace.
	 */
	private static final ReferenceMeasurementValueFactory INSTANCE = new ReferenceMeasurementValueFactory();

	/**
	 * Shared across all instances; the two element factories hold only their entity class.
	 */
	public static final IMeasurementFactory<MeasurementFactoryParameters> FACTORY_MEASUREMENT_VALUE = new MeasurementFactory();

	public static final IMeasurementPointFactory<MeasurementPointFactoryParameters> FACTORY_MEASUREMENT_POINT = new MeasurementPointFactory();

	public static final ISensorFactory<Sensor, SensorFactoryParameters> FACTORY_SENSOR = new SensorFactory();

	/**
	 * Also the ids of the measurement points built for the breaker and load break switch, since
	 * those are passed without a terminal.
	 */
	public static final UUID BREAKER_REFERENCE_UUID = UUID.fromString("043d903a-5702-4451-9613-4476e57e6a6d");
	public static final UUID LOAD_BREAK_SWITCH_REFERENCE_UUID = UUID.fromString("ce9e868a-d575-4688-aef4-fb217919ec2e");
	/**
	 * Used as the measurement point id for the transformer, because a non-null terminal takes
	 * precedence over the resource id.
	 */
	public static final UUID POWER_TRANSFORMER_TERMINAL_UUID = UUID.fromString("55ee7075-0059-488e-84da-6cc4b0d9fd37");
	public static final UUID POWER_TRANSFORMER_UUID = UUID.fromString("abddaf44-13e6-46a3-8f87-0d675ea78659");

	
	/**
	 * Null until getMeasurementValueRanges first fills it.
	 */
	private Map<MeasurementType,Range> measurementValueRanges;

	@SuppressWarningsReason(reasons = Reason.Checkstyle_ConstructorWithoutParameter)
	protected ReferenceMeasurementValueFactory() {
	}

	@Override
	public List<IEntity> create(IServiceContext factoryParameters) {
		List<IEntity> result = new ArrayList<>();

		result.addAll(toMeasurementPoints(BREAKER_REFERENCE_UUID, null, MeasurementType.LineCurrent));
		result.addAll(toMeasurementPoints(LOAD_BREAK_SWITCH_REFERENCE_UUID, null, MeasurementType.LineCurrent));
		result.addAll(toMeasurementPoints(POWER_TRANSFORMER_UUID, POWER_TRANSFORMER_TERMINAL_UUID, MeasurementType.ThreePhaseActivePower));

		return result;
	}

	/**
	 * With useRange the draw comes from [minValue, maxValue) and is then scaled; for
	 * ThreePhaseActivePower that is [-10, 10) times 10000000, so from -100000000 up to just under
	 * 100000000.
	 */
	protected double createValue(Range range)
	{
		double result;
		if (range.useRange==true)
		{
			// ThreadLocalRandom.nextDouble throws IllegalArgumentException unless minValue is
			// strictly below maxValue.
			result = range.getCoreValueMultiplier()
					 * ThreadLocalRandom.current().nextDouble(range.minValue, range.maxValue);
		}
		else
		{
			// Math.random() lies in [0, 1), so adding 0.5 and truncating gives 0 or 1 with about
			// equal chance. For PhaseVoltage the result is exactly 5000.0 or 10000.0, min or max
			// times the multiplier.
			int decider = (int) (Math.random() + 0.5);
			if (decider==0)
			{
				result= range.getCoreValueMultiplier() * range.minValue;
			}
			else
			{
				result= range.getCoreValueMultiplier() * range.maxValue;
			}
		}
		return result;
	}
	
	protected MeasurementPoint createMeasurementPoint(UUID measurementPointId, UUID powerSystemResourceReference, UUID terminalReference, MeasurementType... measurementTypes)
	{
		// The point's id comes from measurementPointId and its references are passed through
		// unchanged.
		return FACTORY_MEASUREMENT_POINT.create(new MeasurementPointFactoryParameters(measurementPointId, powerSystemResourceReference, terminalReference, measurementTypes));
	}	
	
	protected MeasurementValue createMeasurmentValue(MeasurementPoint measurementPoint,MeasurementType measurementType,DefaultTimer defaultTimer, double value)
	{
		// Each value gets a fresh random id, so every call yields a new key; the creation time is
		// the timer's current timestamp.
		return FACTORY_MEASUREMENT_VALUE.create(new MeasurementFactoryParameters(MeasurementValue.class,
                                                                                                      UUID.randomUUID(),
                                                                                                      measurementPoint,
                                                                                                      measurementType,
                                                                                                      new Timestamp(defaultTimer.getCurrentTimestamp().getTime()),
                                                                                                      value));
	}
	

	
	/**
	 * Looks up the range first, so a type without a range fails before any value entity is built.
	 */
	protected MeasurementValue createRandomMeasurementValue(MeasurementPoint measurementPoint,MeasurementType measurementType)
	{
		DefaultTimer defaultTimer= new DefaultTimer();
		Range range= fetchRange(measurementType);
		double value=createValue(range);
		MeasurementValue result= createMeasurmentValue(measurementPoint, measurementType, defaultTimer, value);
		return result;
	}


	protected Sensor createRandomSensor(MeasurementType measurementType) {
		// One sensor per call, built from the measurement type alone.
		return FACTORY_SENSOR.create(new SensorFactoryParameters(measurementType));
	}

	protected Range fetchRange(MeasurementType type) throws UnsupportedTypeException
	{
		// Types without an entry, such as any type not listed in initializeMeasurementValueRanges,
		// raise FailedToFindException naming the type.
		Range result= getMeasurementValueRanges().get(type);
		if (result==null)
		{
			throw new FailedToFindException(type.name(), "check measurementValueRanges");
		}
		return result;
	}


	private Map<MeasurementType,Range> createMeasurementValueRanges()
	{
		Map<MeasurementType,Range> result= new HashMap<>();
		initializeMeasurementValueRanges(result);
		return result;
	}

	/**
	 * Hook run once, when the table is first built; a subclass can call super and then add or
	 * replace entries, or skip super to define its own table.
	 */
	protected void initializeMeasurementValueRanges(Map<MeasurementType,Range> ranges) {
		// LineCurrent keeps the default multiplier 1, so values fall in [-20, 20).
		ranges.put(MeasurementType.LineCurrent, new Range(-20.0d, 20.0d, true));
		// 19.5 to 20.5 times 1000 gives values from 19500 up to just under 20500.
		ranges.put(MeasurementType.LineToLineVoltage, new Range(19.5d, 20.5d, true,1000));
		ranges.put(MeasurementType.PhaseVoltage, new Range(5.0d, 10.0d, false,1000));
		ranges.put(MeasurementType.ThreePhaseActivePower, new Range(-10.0d, 10.0d, true, 10000000));
		// 0.5 to 2.0 times 10000000 gives values from 5000000 up to just under 20000000.
		ranges.put(MeasurementType.ThreePhaseReactivePower, new Range(0.5d, 2.0d, true, 10000000));
	}

	/**
	 * A null id collection yields null rather than an empty list; an empty collection yields an
	 * empty list. For ids [a, b] and types [T1, T2] the result is [Pa, Va1, Va2, Pb, Vb1, Vb2].
	 */
	public Collection<IEntity> toMeasurementPoints(Collection<UUID> measurementPointIds, UUID powerSystemResourceReference, UUID terminalReference, MeasurementType... measurementTypes) {
		Collection<IEntity> result;

		if (measurementPointIds == null) {
			result = null;
		} else {
			result = new ArrayList<>(measurementPointIds.size());

			for (UUID measurementPointId : measurementPointIds) {
				MeasurementPoint measurementPoint = createMeasurementPoint(measurementPointId, powerSystemResourceReference, terminalReference, measurementTypes);
				result.add(measurementPoint);

				
				// create sensors and link them to the measurement point
				List<Sensor> sensors = new ArrayList<>(measurementTypes.length);
				
				for (MeasurementType measurementType : measurementTypes) {
					sensors.add(createRandomSensor(measurementType));
				}
				
				// Set before the values are created, so each value refers to a point that already
				// has its sensors.
				measurementPoint.setSensors(sensors);
			
				// create random measurements
				
				for (MeasurementType measurementType : measurementTypes) {
					result.add(createRandomMeasurementValue(measurementPoint,measurementType));
			
				}
			}
		}
		return result;
	}

	/**
	 * Each call builds exactly one point, keyed by the terminal reference when present, otherwise
	 * by the resource reference.
	 */
	protected Collection<IEntity> toMeasurementPoints(UUID powerSystemResourceReference, UUID terminalReference, MeasurementType... measurementTypes) {
		Collection<UUID> measurementPointIds;

		if (terminalReference == null) {
			measurementPointIds = Collections.singletonList(powerSystemResourceReference);
		} else {
			measurementPointIds = Collections.singletonList(terminalReference);
		}

		Collection<IEntity> result = toMeasurementPoints(measurementPointIds, powerSystemResourceReference, terminalReference, measurementTypes);
		return result;
	}

	
	
	/**
	 * Returns the instance created at class load; callers get the same object each time.
	 */
	public static ReferenceMeasurementValueFactory getInstace() {
		return INSTANCE;
	}

	protected final Map<MeasurementType, Range> getMeasurementValueRanges()
	{
		if (measurementValueRanges==null)
		{
			measurementValueRanges= createMeasurementValueRanges();
		}
		return measurementValueRanges;
	}

	/**
	 * Describes how to draw a random value: a bounds pair, whether to sample inside it or pick one
	 * end, and an integer multiplier applied afterwards.
	 */
	public static final class Range
	{
		/**
		 * Defaults of 1 and true apply when the shorter constructors are used.
		 */
		private int coreValueMultiplier=1;
		private Double minValue;
		private Double maxValue;
		private boolean useRange=true;

		public Range(double minValue, double maxValue)
		{
			this.minValue=minValue;
			this.maxValue=maxValue;
		}

		public Range(double minValue, double maxValue, boolean useRange)
		{
			this.minValue=minValue;
			this.maxValue=maxValue;
			this.useRange=useRange;
		}

		public Range(double minValue, double maxValue, boolean useRange, int coreValueMultiplier)
		{
			this.coreValueMultiplier=coreValueMultiplier;
			this.minValue=minValue;
			this.maxValue=maxValue;
			this.useRange=useRange;
		}

		/**
		 * The int multiplier is widened to double here, so the product in createValue is computed
		 * in double.
		 */
		public double getCoreValueMultiplier()
		{

			return coreValueMultiplier;
		}

		public Double getMinValue()
		{
			return minValue;
		}

		public Double getMaxValue()
		{

			return maxValue;
		}

		public boolean getUseRange()
		{

			return useRange;
		}

		/**
		 * Changing a Range affects later draws, because fetchRange returns the stored object, not
		 * a copy.
		 */
		public void setCoreValueMultiplier(int value)
		{
			this.coreValueMultiplier=value;
		}

		public void setMinValue(Double value)
		{
			this.minValue=value;
		}

		public void setMaxValue(Double value)
		{
			this.maxValue=value;
		}

		public void setUseRange(boolean value)
		{
			this.useRange=value;
		}

	}
}
