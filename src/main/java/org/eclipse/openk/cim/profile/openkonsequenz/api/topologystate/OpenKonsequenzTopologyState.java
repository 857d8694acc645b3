package org.eclipse.openk.cim.profile.openkonsequenz.api.topologystate;

import org.eclipse.openk.common.model.AbstractModelDefinition;

/**
 * The model definition of the openKONSEQUENZ topology state profile: CIM energy sources that carry
 * their communication state, operating state and control stage.
 */
public final class OpenKonsequenzTopologyState extends AbstractModelDefinition {

	public static final OpenKonsequenzTopologyState INSTANCE = new OpenKonsequenzTopologyState();

	private OpenKonsequenzTopologyState() {
		super("openkonsequenz-topology-state", 1);
	}
}
