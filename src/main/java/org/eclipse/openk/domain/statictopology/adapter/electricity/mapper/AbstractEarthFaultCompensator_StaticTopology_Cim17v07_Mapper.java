/*
 * Adds the resistance to the conducting equipment mapping, for subclasses that only supply the
 * concrete CIM class through their factory.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import java.util.function.Supplier;

import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.EarthFaultCompensator;
import org.eclipse.openk.service.core.IServiceContext;

/**
 * Base of the mappers of earth fault compensators of every kind: they add the resistance r.
 */
public abstract class AbstractEarthFaultCompensator_StaticTopology_Cim17v07_Mapper<S extends EarthFaultCompensator,
		D extends org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.EarthFaultCompensator>
extends AbstractConductingEquipment_StaticTopology_Cim17v07_Mapper<S, D> {

	protected AbstractEarthFaultCompensator_StaticTopology_Cim17v07_Mapper(final IServiceContext context, final Supplier<D> destinationFactory)
			throws IllegalArgumentException {
		super(context, destinationFactory);
	}

	@Override
	protected void setAttributes(final S source, final D destination) {
		// Identity, base voltage, container and terminals are set by the parent chain before r.
		super.setAttributes(source, destination);

		// The resistance is copied as given, with no conversion or null check here.
		destination.setR(source.getR());
	}
}
