/*
 * Maps static-topology voltage levels to CIM 17v07 VoltageLevel objects. The equipment-container
 * base fills the common attributes, then setAttributes adds the base voltage and, when the parent
 * container is a substation, a reference to that substation. The base receives the CIM
 * VoltageLevel constructor for creating destinations.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Substation;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.VoltageLevel;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps voltage levels to CIM 17v07 VoltageLevel objects with their base voltage and their substation
 * (the super container, when it is one).
 */
@MapperInformation(scope = "voltage-levels", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class VoltageLevels_StaticTopology_Cim17v07_Mapper
extends AbstractEquipmentContainer_StaticTopology_Cim17v07_Mapper<VoltageLevel, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.VoltageLevel> {

	private static final ILogger LOGGER = LoggerFactory.createLogger(VoltageLevels_StaticTopology_Cim17v07_Mapper.class);

	public VoltageLevels_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.VoltageLevel::new);
	}

	@Override
	protected void setAttributes(final VoltageLevel source, final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.VoltageLevel destination) {
		// The inherited attributes are written first, so the two fields set below are added on top
		// of whatever the container base writes.
		super.setAttributes(source, destination);

		destination.setBaseVoltage(extractBaseVoltage(source));
		// instanceof is false both for a null parent and for a parent of another kind, so such
		// voltage levels leave the CIM substation unset.
		if(source.getSuperEquipmentContainer() instanceof Substation) {
			destination.setSubstation(toReference(source.getSuperEquipmentContainer(), org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Substation::new));
		}
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
