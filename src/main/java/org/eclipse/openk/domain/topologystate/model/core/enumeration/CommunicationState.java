package org.eclipse.openk.domain.topologystate.model.core.enumeration;

/**
 * Whether an energy source can be reached. The profile enum of the same name repeats these
 * constants by name.
 */
public enum CommunicationState {
	Online,
	Offline
}
