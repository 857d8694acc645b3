package org.eclipse.openk.domain.topologystate.model.core.enumeration;

/**
 * Whether an energy source is in operation. The profile enum of the same name repeats these
 * constants by name.
 */
public enum OperatingState {
	InOperation,
	OutOfOperation
}
