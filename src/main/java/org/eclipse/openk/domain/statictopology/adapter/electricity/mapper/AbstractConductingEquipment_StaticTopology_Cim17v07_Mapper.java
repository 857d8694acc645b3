package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import java.util.function.Supplier;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.EquipmentContainer;
import org.eclipse.openk.domain.statictopology.adapter.core.mapper.AbstractTopologicalResource_StaticTopology_Cim17v07_Mapper;
import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;
import org.eclipse.openk.service.core.IServiceContext;

/**
 * Base of the mappers of conducting equipment: besides the identity each CIM object gets the
 * base voltage and the equipment container as references and the terminals with their
 * connectivity nodes.
 */
public abstract class AbstractConductingEquipment_StaticTopology_Cim17v07_Mapper<S extends ConductingEquipment,
		D extends org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.ConductingEquipment>
extends AbstractTopologicalResource_StaticTopology_Cim17v07_Mapper<S, D> {

	protected AbstractConductingEquipment_StaticTopology_Cim17v07_Mapper(final IServiceContext context, final Supplier<D> destinationFactory)
			throws IllegalArgumentException {
		super(context, destinationFactory);
	}

	@Override
	protected void setAttributes(final S source, final D destination) {
		super.setAttributes(source, destination);

		destination.setBaseVoltage(extractBaseVoltage(source));
		destination.setEquipmentContainer(toReference(source.getEquipmentContainer(), EquipmentContainer::new));
		destination.setTerminals(extractTerminals(source.getTerminals()));
	}
}
