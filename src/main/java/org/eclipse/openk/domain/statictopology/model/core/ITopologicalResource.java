package org.eclipse.openk.domain.statictopology.model.core;

import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * An entity of the static topology that is served on its own: power system resources, base
 * voltages, resource types and transformer ends.
 */
public interface ITopologicalResource extends IEntity {
}
