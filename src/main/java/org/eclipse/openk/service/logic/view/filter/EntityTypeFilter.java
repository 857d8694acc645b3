/*
 * When types are given, lets through the first entity of each concrete class whose class is, or
 * extends, one of them, and gives null for later entities of a class already seen. The seen
 * classes stay in the instance, so each result depends on the earlier calls to the same filter.
 */
package org.eclipse.openk.service.logic.view.filter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.service.model.repository.model.IEntity;

public class EntityTypeFilter implements IEntityFilter {

	//
	//	======   fields   ======
	//

	// collection of all types that have already been considered
	private Set<Class<?>> alreadyConsideredTypes = new HashSet<>();

	// types that may be returned by the filter
	private List<Class<?>> entityTypes;


	//
	//	======   constructors   ======
	//
	public EntityTypeFilter(Class<?>... entityTypes) {
		this(CollectionUtilities.toList(entityTypes));
	}

	public EntityTypeFilter(List<Class<?>> entityTypes) {
		super();

		this.entityTypes = entityTypes;
	}


	@Override
	public final IEntity filter(IEntity entity) {
		IEntity result;

		if(entity == null) {
			result = null;
		}
		else if(!CollectionUtilities.hasContent(entityTypes)) {
			result = entity;
		}
		else if(isAlreadyConsidered(entity)) {
			result = null;
		} else {
			result = null;

			for(Class<?> entityType : entityTypes) {
				if(entityType.isAssignableFrom(entity.getClass())) {
					result = entity;
					break;
				}
			}
		}

		return result;
	}


	protected boolean isAlreadyConsidered(IEntity entity) {
		boolean result;

		if(alreadyConsideredTypes.contains(entity.getClass())) {
			result = true;
		} else {
			alreadyConsideredTypes.add(entity.getClass());
			result = false;
		}

		return result;
	}
}
