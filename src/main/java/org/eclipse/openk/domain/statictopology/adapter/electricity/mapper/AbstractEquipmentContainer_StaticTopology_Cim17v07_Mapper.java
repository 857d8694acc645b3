/*
 * Adds the equipment list to the attribute copying that equipment-container mappers inherit.
 * Subclasses such as the bay, line, plant and substation mappers call this setAttributes through
 * super, so the topological-resource attributes are copied first and the equipments are set
 * second.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import java.util.function.Supplier;

import org.eclipse.openk.domain.statictopology.adapter.core.mapper.AbstractTopologicalResource_StaticTopology_Cim17v07_Mapper;
import org.eclipse.openk.domain.statictopology.model.electricity.EquipmentContainer;
import org.eclipse.openk.service.core.IServiceContext;

/**
 * Base of the mappers of equipment containers: besides the identity each CIM object gets its
 * equipments as references.
 */
public abstract class AbstractEquipmentContainer_StaticTopology_Cim17v07_Mapper<S extends EquipmentContainer,
		D extends org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.EquipmentContainer>
extends AbstractTopologicalResource_StaticTopology_Cim17v07_Mapper<S, D> {

	/**
	 * Passes the context and the supplier of empty CIM destination objects to the base unchanged;
	 * concrete mappers supply a constructor reference.
	 */
	protected AbstractEquipmentContainer_StaticTopology_Cim17v07_Mapper(final IServiceContext context, final Supplier<D> destinationFactory)
			throws IllegalArgumentException {
		super(context, destinationFactory);
	}

	@Override
	protected void setAttributes(final S source, final D destination) {
		// The base copying must run first so that the equipments are added to a destination that
		// already carries its identity.
		super.setAttributes(source, destination);

		// The source's own getEquipments list is handed to the inherited extractEquipments, and
		// its result is stored on the CIM container.
		destination.setEquipments(extractEquipments(source.getEquipments()));
	}
}
