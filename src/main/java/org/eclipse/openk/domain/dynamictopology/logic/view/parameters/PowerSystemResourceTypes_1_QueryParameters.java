package org.eclipse.openk.domain.dynamictopology.logic.view.parameters;

import java.util.UUID;

import org.eclipse.openk.common.model.attribute.value.annotations.Value;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;

/**
 * The query parameters of the power-system-resource-types view (version 1): the topology id.
 */
public class PowerSystemResourceTypes_1_QueryParameters implements IStaticTopologyQueryParameters {

	@Value(name = "topology-id")
	private UUID topologyId;

	@Override
	public final UUID getTopologyId() {
		return topologyId;
	}
}
