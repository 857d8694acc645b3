/*
 * Turns static-topology AC line segments into CIM ACLineSegment objects using only the inherited
 * conducting-equipment copying. The class itself adds nothing beyond its destination type, its
 * registration annotation and its logger.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.ACLineSegment;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.line.AcLineSegment;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps AC line segments to CIM 17v07 ACLineSegment objects.
 */
@MapperInformation(scope = "ac-line-segments", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class AcLineSegments_StaticTopology_Cim17v07_Mapper
extends AbstractConductingEquipment_StaticTopology_Cim17v07_Mapper<AcLineSegment, ACLineSegment> {

	/**
	 * One logger for the whole class, created from the class itself so entries carry this mapper's
	 * name.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(AcLineSegments_StaticTopology_Cim17v07_Mapper.class);

	public AcLineSegments_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// ACLineSegment::new is the supplier the base is given for empty destination objects.
		super(context, ACLineSegment::new);
	}

	/**
	 * Returns the class's static logger rather than a shared one.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
