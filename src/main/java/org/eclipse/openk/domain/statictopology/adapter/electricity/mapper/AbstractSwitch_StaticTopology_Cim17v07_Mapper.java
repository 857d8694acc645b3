/*
 * Sits between the conducting-equipment mapping and the concrete switch mappers for breakers,
 * disconnectors and load break switches, so the attribute those switches share is set in one
 * place.
 */
package org.eclipse.openk.domain.statictopology.adapter.electricity.mapper;

import java.util.function.Supplier;

import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Switch;
import org.eclipse.openk.service.core.IServiceContext;

/**
 * Base of the mappers of switches of every kind: they add normalOpen.
 */
public abstract class AbstractSwitch_StaticTopology_Cim17v07_Mapper<S extends Switch,
		D extends org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires.Switch>
extends AbstractConductingEquipment_StaticTopology_Cim17v07_Mapper<S, D> {

	/**
	 * Forwards the context and the destination supplier unchanged.
	 */
	protected AbstractSwitch_StaticTopology_Cim17v07_Mapper(final IServiceContext context, final Supplier<D> destinationFactory)
			throws IllegalArgumentException {
		super(context, destinationFactory);
	}

	@Override
	protected void setAttributes(final S source, final D destination) {
		super.setAttributes(source, destination);

		// Runs after super, so the conducting-equipment attributes are already set; the value is
		// passed through as the source returns it, with no check here.
		destination.setNormalOpen(source.getNormalOpen());
	}
}
