/*
 * Turns static-topology grounding impedances into CIM GroundingImpedance objects. The
 * earth-fault-compensator base copies the shared attributes first, and the reactance is then
 * added.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.GroundingImpedance;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps grounding impedances to CIM 17v07 GroundingImpedance objects with their reactance.
 */
@MapperInformation(scope = "grounding-impedances", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class GroundingImpedances_StaticTopology_Cim17v07_Mapper
extends AbstractEarthFaultCompensator_StaticTopology_Cim17v07_Mapper<GroundingImpedance, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.GroundingImpedance> {

	/**
	 * Static logger created once for this mapper class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(GroundingImpedances_StaticTopology_Cim17v07_Mapper.class);

	public GroundingImpedances_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The full name avoids a clash with the imported model GroundingImpedance.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.GroundingImpedance::new);
	}

	@Override
	protected void setAttributes(final GroundingImpedance source, final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.GroundingImpedance destination) {
		// Must run first so the reactance is set on a destination that already holds its base
		// attributes.
		super.setAttributes(source, destination);

		// Copied unchanged, with no unit conversion and no null check, so whatever getX returns is
		// stored.
		destination.setX(source.getX());
	}

	/**
	 * Returns this class's own logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
