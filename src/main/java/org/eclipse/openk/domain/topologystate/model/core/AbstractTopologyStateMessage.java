package org.eclipse.openk.domain.topologystate.model.core;

import java.util.UUID;

import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * Base of the topology state messages: an entity with the reference to the element it describes.
 */
public abstract class AbstractTopologyStateMessage extends AbstractEntity implements ITopologyStateMessage {

	private static final long serialVersionUID = 1L;

	private UUID topologicalReference;

	@Override
	public UUID getTopologicalReference() {
		return topologicalReference;
	}

	@Override
	public void setTopologicalReference(final UUID value) {
		topologicalReference = value;
	}
}
