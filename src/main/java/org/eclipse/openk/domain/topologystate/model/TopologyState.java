package org.eclipse.openk.domain.topologystate.model;

import org.eclipse.openk.common.model.AbstractModelDefinition;

/**
 * The model definition of the topology state messages (package
 * org.eclipse.openk.domain.topologystate.model.core). Its name is also the name of the repository
 * that holds them.
 */
public final class TopologyState extends AbstractModelDefinition {

	public static final TopologyState INSTANCE = new TopologyState();

	private TopologyState() {
		super("topology-state", 1);
	}
}
