/*
 * Carries the inputs of a switch query, an all-switches flag and a topology id, on top of the
 * strict CIM request parameters that it extends.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_0.parameters;

import java.util.UUID;

import org.eclipse.openk.common.model.attribute.value.annotations.Value;
import org.eclipse.openk.domain.statictopology.logic.electricity.view.parameters.ISwitchesQueryParameters;
import org.eclipse.openk.service.adapter.responder.StrictCimRequestParameters;

public final class Switches_RequestParameters extends StrictCimRequestParameters implements ISwitchesQueryParameters {

	@Value(name = "all-switches", defaultValue = "false")
	private boolean allSwitches;

	/**
	 * No defaultValue is declared, so an absent topology-id leaves this field null.
	 */
	@Value(name = "topology-id")
	private UUID topologyId;

	@Override
	public boolean getAllSwitches() {
		return this.allSwitches;
	}

	@Override
	public UUID getTopologyId() {
		return this.topologyId;
	}

}
