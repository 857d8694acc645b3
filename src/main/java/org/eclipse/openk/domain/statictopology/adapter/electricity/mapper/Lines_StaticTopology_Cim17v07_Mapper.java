/*
 * Maps lines to CIM Line objects. The equipment-container base copies the shared attributes and
 * the equipments, and the line's parent region is then stored in CIM's region field.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.line.Line;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps lines to CIM 17v07 Line objects with their sub-geographical region (the super container).
 */
@MapperInformation(scope = "lines", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class Lines_StaticTopology_Cim17v07_Mapper
extends AbstractEquipmentContainer_StaticTopology_Cim17v07_Mapper<Line, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Line> {

	/**
	 * Static logger created once for this mapper class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(Lines_StaticTopology_Cim17v07_Mapper.class);

	public Lines_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The full name avoids a clash with the imported model Line.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Line::new);
	}

	@Override
	protected void setAttributes(final Line source, final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Line destination) {
		// Base copying, including the equipments, comes before the region is set.
		super.setAttributes(source, destination);

		// The inherited extractSubgeographicalRegion is given the whole line, so it reads the
		// parent itself; its result goes into the CIM region field.
		destination.setRegion(extractSubgeographicalRegion(source));
	}

	/**
	 * Returns this class's own logger.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
