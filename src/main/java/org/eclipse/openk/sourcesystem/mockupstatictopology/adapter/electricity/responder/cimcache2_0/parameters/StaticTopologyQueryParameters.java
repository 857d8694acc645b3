/*
 * Holds the topology id of a static-topology query and exposes it through the query-parameters
 * interface, with a setter for filling it in.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_0.parameters;

import java.util.UUID;

import org.eclipse.openk.common.model.attribute.value.annotations.Value;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;

public class StaticTopologyQueryParameters implements IStaticTopologyQueryParameters {

	/**
	 * Bound under the name topology-id with no defaultValue, so the field starts as null until it
	 * is set.
	 */
	@Value(name = "topology-id")
	private UUID topologyId;

	/**
	 * Final, so a subclass cannot change what the interface getter reports.
	 */
	@Override
	public final UUID getTopologyId() {
		return this.topologyId;
	}

	public final void setTopologyId(UUID value) {
		this.topologyId = value;
	}

}
