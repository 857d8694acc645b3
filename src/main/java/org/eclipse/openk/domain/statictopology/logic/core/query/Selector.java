package org.eclipse.openk.domain.statictopology.logic.core.query;

/**
 * How far a topology query follows the connections. Lazy: it stops at the first connecting
 * equipment on each path.
 */
public enum Selector {
    Lazy
}
