package org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate;

/**
 * Whether an energy source is in operation. The constants repeat those of the topology state
 * model by name.
 */
public enum OperatingState {
	InOperation,
	OutOfOperation
}
