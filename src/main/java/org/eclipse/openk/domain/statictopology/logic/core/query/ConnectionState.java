package org.eclipse.openk.domain.statictopology.logic.core.query;

/**
 * How a topology query treats the state of switches. Ignore: every switch counts as closed.
 */
public enum ConnectionState {
    Ignore
}
