package org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate;

/**
 * Whether an energy source can be reached. The constants repeat those of the topology state
 * model by name.
 */
public enum CommunicationState {
	Online,
	Offline
}
