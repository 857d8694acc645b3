/*
 * Maps Petersen coils to CIM PetersenCoil objects on top of the earth-fault-compensator base.
 * After the base attributes, the mode is converted by enum name and the offset current is copied.
 * The position current is rescaled, and the three ground reactances are copied unchanged.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PetersenCoilModeKind;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.PetersenCoil;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps Petersen coils to CIM 17v07 PetersenCoil objects. CIM gives currents in amperes, so the
 * position current, held in milliamperes, is divided by 1000.
 */
@MapperInformation(scope = "petersen-coils", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class PetersenCoils_StaticTopology_Cim17v07_Mapper
extends AbstractEarthFaultCompensator_StaticTopology_Cim17v07_Mapper<PetersenCoil, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PetersenCoil> {

	/**
	 * Milliamperes per ampere.
	 */
	private static final double MILLI = 1000.0;

	/**
	 * Static logger created once for this mapper class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(PetersenCoils_StaticTopology_Cim17v07_Mapper.class);

	public PetersenCoils_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The full name avoids a clash with the imported model PetersenCoil.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PetersenCoil::new);
	}

	@Override
	protected void setAttributes(final PetersenCoil source, final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.PetersenCoil destination) {
		// Base attributes are set first; the coil-specific fields below do not depend on them.
		super.setAttributes(source, destination);

		// Guard needed because calling name() on a null mode would throw; without a mode the CIM
		// mode stays unset.
		if(source.getMode() != null) {
			// The model constant's name is looked up in PetersenCoilModeKind. A name with no
			// matching CIM constant makes valueOf throw IllegalArgumentException.
			destination.setMode(PetersenCoilModeKind.valueOf(source.getMode().name()));
		}
		// Copied unchanged, with no scaling, unlike the position current.
		destination.setOffsetCurrent(source.getOffsetCurrent());
		// Skipped when null, because the division would have to unbox it and would throw.
		if(source.getPositionCurrent() != null) {
			// For example, a position current of 2500 becomes 2500 / 1000.0 = 2.5 in the CIM
			// object.
			destination.setPositionCurrent(source.getPositionCurrent() / MILLI);
		}
		// The maximum, minimum and nominal ground reactances are passed through as the source
		// returns them, without conversion.
		destination.setXGroundMax(source.getXGroundMax());
		destination.setXGroundMin(source.getXGroundMin());
		destination.setXGroundNominal(source.getXGroundNominal());
	}

	/**
	 * Returns this class's own logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
