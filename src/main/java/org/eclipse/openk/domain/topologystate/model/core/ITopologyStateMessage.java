package org.eclipse.openk.domain.topologystate.model.core;

import java.util.UUID;

import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * A state of one element of the topology. The topological reference is the mRID of that element.
 */
public interface ITopologyStateMessage extends IEntity {

	UUID getTopologicalReference();

	void setTopologicalReference(UUID value);
}
