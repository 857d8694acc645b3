/*
 * Turns domain base voltages into CIM 17v07 BaseVoltage objects, one per non-null input in list
 * order. After the shared identity fields, it copies the nominal voltage only when it is present.
 */
package org.eclipse.openk.domain.statictopology.adapter.core.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps base voltages to CIM 17v07 BaseVoltage objects with their nominal voltage in volts.
 */
@MapperInformation(scope = "base-voltages", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class BaseVoltages_StaticTopology_Cim17v07_Mapper
extends AbstractTopologicalResource_StaticTopology_Cim17v07_Mapper<BaseVoltage, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.BaseVoltage> {

	/**
	 * One logger shared by all instances, created for this class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(BaseVoltages_StaticTopology_Cim17v07_Mapper.class);

	public BaseVoltages_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The constructor reference makes a fresh CIM BaseVoltage for each resource; the full name
		// is needed because the domain BaseVoltage is imported under the same simple name.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.BaseVoltage::new);
	}

	@Override
	protected void setAttributes(final BaseVoltage source, final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.BaseVoltage destination) {
		// Identity must be set first; the override only adds to what the base sets.
		super.setAttributes(source, destination);

		// Without a nominal voltage the CIM field is left unset rather than given a default.
		if(source.getNominalVoltage() != null) {
			// Converted to a double, so a value of 20000 becomes 20000.0.
			destination.setNominalVoltage(source.getNominalVoltage().doubleValue());
		}
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
