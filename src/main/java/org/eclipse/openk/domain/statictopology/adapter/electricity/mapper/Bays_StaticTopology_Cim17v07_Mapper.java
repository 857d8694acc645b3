/*
 * Maps bays to CIM Bay objects. The equipment-container base first copies the shared attributes
 * and the equipments. The bay's super container is then checked by type and written as a reference
 * into the matching CIM field. A voltage level fills the voltage-level field, a substation fills
 * the substation field, and any other container, or none at all, leaves both fields unset.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.core.IEquipmentContainer;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Bay;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Substation;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.VoltageLevel;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;

/**
 * Maps bays to CIM 17v07 Bay objects with their voltage level or substation, whichever the super
 * container is.
 */
@MapperInformation(scope = "bays", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = Cim17v07.class)
public final class Bays_StaticTopology_Cim17v07_Mapper
extends AbstractEquipmentContainer_StaticTopology_Cim17v07_Mapper<Bay, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Bay> {

	/**
	 * Class-wide logger returned by getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(Bays_StaticTopology_Cim17v07_Mapper.class);

	public Bays_StaticTopology_Cim17v07_Mapper(final IServiceContext context) throws IllegalArgumentException {
		// The CIM Bay is written with its full name because the model's Bay is imported under the
		// same simple name.
		super(context, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Bay::new);
	}

	@Override
	protected void setAttributes(final Bay source, final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Bay destination) {
		super.setAttributes(source, destination);

		// Read once so that both type checks test the same object.
		final IEquipmentContainer container = source.getSuperEquipmentContainer();

		// Voltage level is tested first. instanceof is false for null, so a bay without a super
		// container falls through both branches and gets no parent reference.
		if(container instanceof VoltageLevel) {
			// toReference gets the container and the CIM VoltageLevel constructor, so the
			// reference is typed as a voltage level. For example, a bay inside a voltage level
			// gets only its voltage-level field set.
			destination.setVoltageLevel(toReference(container, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.VoltageLevel::new));
		} else if(container instanceof Substation) {
			// Reached only when the container is not a voltage level; the reference is typed with
			// the CIM Substation constructor.
			destination.setSubstation(toReference(container, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Substation::new));
		}
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
