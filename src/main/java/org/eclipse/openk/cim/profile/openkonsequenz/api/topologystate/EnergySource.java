/*
 * Extends ConductingEquipment directly rather than the Wires EnergySource of the same simple name,
 * so an instance of one is not an instance of the other. It adds three states, each null until
 * set.
 */
package org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.ConductingEquipment;

/**
 * A CIM energy source with the states the topology state profile adds.
 */
public class EnergySource extends ConductingEquipment {

	private CommunicationState communicationState;

	/**
	 * The stage object is stored by reference and carries its own value, multiplier and unit.
	 */
	private ControlStage controlStage;

	private OperatingState operatingState;

	public CommunicationState getCommunicationState() {
		return communicationState;
	}

	public void setCommunicationState(final CommunicationState value) {
		communicationState = value;
	}

	public ControlStage getControlStage() {
		return controlStage;
	}

	public void setControlStage(final ControlStage value) {
		controlStage = value;
	}

	public OperatingState getOperatingState() {
		return operatingState;
	}

	public void setOperatingState(final OperatingState value) {
		operatingState = value;
	}
}
