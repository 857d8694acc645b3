/*
 * Maps power transformers to CIM PowerTransformer objects. The conducting-equipment base copies
 * the shared attributes, and the vector group is then copied. Each source end is converted in list
 * order into a new CIM end. The end carries its own identity, its base voltage, its rated values,
 * its terminal and, when present, a newly built ratio tap changer. The two private helpers are
 * called only from setAttributes, end by end.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformer;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformerEnd;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.RatioTapChanger;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps power transformers to CIM 17v07 PowerTransformer objects with their vector group and their
 * ends: each end with its base voltage, rated power and voltage, its terminal as a reference and
 * its ratio tap changer.
 */
@MapperInformation(scope = "power-transformers", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class PowerTransformers_StaticTopology_Cim17v07_Mapper
extends AbstractConductingEquipment_StaticTopology_Cim17v07_Mapper<PowerTransformer, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PowerTransformer> {

	/**
	 * Static logger created once for this mapper class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(PowerTransformers_StaticTopology_Cim17v07_Mapper.class);

	public PowerTransformers_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The full name avoids a clash with the imported model PowerTransformer.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PowerTransformer::new);
	}

	@Override
	protected void setAttributes(final PowerTransformer source, final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PowerTransformer destination) {
		// Base attributes come first; the transformer-specific fields are added afterwards.
		super.setAttributes(source, destination);

		// Passed through as the source returns it.
		destination.setVectorGroup(source.getVectorGroup());

		// When hasContent reports no ends, setPowerTransformerEnd is never called and the
		// destination keeps its default for that field.
		if(CollectionUtilities.hasContent(source.getPowerTransformerEnds())) {
			// A fresh list is built so that the CIM object holds CIM ends, not model ends.
			List<org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PowerTransformerEnd> ends = new ArrayList<>();

			// Iteration keeps the source order; for example, two source ends give a two-element
			// list in the same order.
			for(PowerTransformerEnd end : source.getPowerTransformerEnds()) {
				ends.add(toPowerTransformerEnd(end));
			}

			// Set only after every end has been converted, so a failure in one end leaves the
			// field unset.
			destination.setPowerTransformerEnd(ends);
		}
	}

	/**
	 * Builds one CIM end from a model end, field by field; each call creates a new object.
	 */
	private org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PowerTransformerEnd toPowerTransformerEnd(final PowerTransformerEnd source) {
		org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PowerTransformerEnd result =
				new org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PowerTransformerEnd();

		// Gives the CIM end the identity of the model end, as the base does for top-level objects.
		setIdentity(source, result);
		// The inherited extractBaseVoltage is given the end itself, not its voltage, so it reads
		// what it needs from the end.
		result.setBaseVoltage(extractBaseVoltage(source));
		// Rated power and rated voltage are copied without conversion.
		result.setRatedS(source.getRatedS());
		result.setRatedU(source.getRatedU());
		// The terminal is turned into a CIM terminal by the inherited extractTerminal rather than
		// copied.
		result.setTerminal(extractTerminal(source.getTerminal()));
		// A missing tap changer maps to null through the helper below.
		result.setRatioTapChanger(toRatioTapChanger(source.getRatioTapChanger()));

		return result;
	}

	/**
	 * Returns null for a null source; otherwise it builds a new CIM tap changer with the source's
	 * identity and step data.
	 */
	private org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.RatioTapChanger toRatioTapChanger(final RatioTapChanger source) {
		// This check lets ends without a tap changer pass through the end conversion.
		if(source == null) {
			return null;
		}

		org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.RatioTapChanger result =
				new org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.RatioTapChanger();

		// Identity is set first, and the step values after it are copied unchanged.
		setIdentity(source, result);
		result.setHighStep(source.getHighStep());
		result.setLowStep(source.getLowStep());
		result.setNormalStep(source.getNormalStep());
		result.setStep(source.getStep());
		result.setStepVoltageIncrement(source.getStepVoltageIncrement());

		return result;
	}

	/**
	 * Returns this class's own logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
