/*
 * Turns substation types, held as TopologicalResourceType entities, into CIM 17v07 PSRType objects
 * under the substation-types scope. With no setAttributes override, each object carries only the
 * identity fields set by the base mapper.
 */
package org.eclipse.openk.domain.statictopology.adapter.core.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.PSRType;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.core.TopologicalResourceType;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps substation types to CIM 17v07 PSRType objects.
 */
@MapperInformation(scope = "substation-types", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class SubstationTypes_StaticTopology_Cim17v07_Mapper
extends AbstractTopologicalResource_StaticTopology_Cim17v07_Mapper<TopologicalResourceType, PSRType> {

	/**
	 * One logger shared by all instances, created for this class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(SubstationTypes_StaticTopology_Cim17v07_Mapper.class);

	public SubstationTypes_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// Each resource gets its own new PSRType from this factory.
		super(context, PSRType::new);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
