/*
 * Keeps an entity only when it has a key whose id is in the given collection. Without ids, every
 * non-null entity passes.
 */
package org.eclipse.openk.service.logic.view.filter;

import java.util.Collection;
import java.util.UUID;

import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.service.model.repository.model.IEntity;

public final class IdFilter implements IEntityFilter {

	//
	//	======   fields   ======
	//

	private Collection<UUID> ids;

	//
	//	======   constructors   ======
	//
	public IdFilter(Collection<UUID> ids) {
		super();

		this.ids = ids;
	}

	@Override
	public IEntity filter(IEntity entity) {
		IEntity result;

		if(entity == null) {
			result = null;
		} else if(!CollectionUtilities.hasContent(ids)) {
			result = entity;
		} else if(!entity.hasKey() || !ids.contains(entity.getKey().getId())) {
			result = null;
		} else {
			result = entity;
		}

		return result;
	}
}
