/*
 * Filters return the entity to keep it and null to drop it.
 */
package org.eclipse.openk.service.logic.view.filter;

import org.eclipse.openk.service.model.repository.model.IEntity;

public interface IEntityFilter {
	
	IEntity filter(IEntity entity);
}
