package org.eclipse.openk.domain.statictopology.adapter.core.responder;

import java.util.UUID;

import org.eclipse.openk.common.model.attribute.value.annotations.Value;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.service.adapter.responder.StrictCimRequestParameters;

/**
 * The request parameters of the static topology responders: the CIM header values (revision
 * required and at least 1) and the optional "topology-id". They are the view's query parameters
 * as well.
 */
public class StaticTopologyCimRequestParameters extends StrictCimRequestParameters implements IStaticTopologyQueryParameters {

	@Value(name = "topology-id")
	private UUID topologyId;

	@Override
	public UUID getTopologyId() {
		return topologyId;
	}
}
