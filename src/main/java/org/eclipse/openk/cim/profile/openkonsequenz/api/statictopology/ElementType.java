package org.eclipse.openk.cim.profile.openkonsequenz.api.statictopology;

import org.eclipse.openk.common.dataexchange.cim.ICimEntity;

/**
 * A type of the elements of a static topology, as the power-system-resource-types answer names it.
 */
public class ElementType implements ICimEntity {
}
