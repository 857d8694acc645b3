/*
 * Keeps an entity whose class is the given type or a subtype of it. Null and any other entity give
 * null.
 */
package org.eclipse.openk.service.logic.view.filter;

import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.service.model.repository.model.IEntity;

public final class InstanceOfFilter<E extends IEntity>
implements IEntityFilter {

	//
	//	======   fields   ======
	//

	private Class<E> entityType;

	//
	//	======   constructors   ======
	//
	public InstanceOfFilter(Class<E> entityType) throws IllegalArgumentException {
		super();

		Assertions.assertNotNull("entityType", entityType);
		this.entityType = entityType;
	}

	@Override
	public IEntity filter(IEntity entity) {
		IEntity result;

		// isAssignableFrom accepts subclasses: with type A, an entity of a subclass B of A passes.
		if(entity == null || !entityType.isAssignableFrom(entity.getClass())) {
			result = null;
		} else {
			result = entity;
		}

		return result;
	}
}
