/*
 * Keeps an entity only when its runtime class equals the given type exactly. Subclasses, other
 * classes and null all give null.
 */
package org.eclipse.openk.service.logic.view.filter;

import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.service.model.repository.model.IEntity;

public final class TypeFilter<E extends IEntity>
implements IEntityFilter {

	//
	//	======   fields   ======
	//

	private Class<E> entityType;

	//
	//	======   constructors   ======
	//
	public TypeFilter(Class<E> entityType) throws IllegalArgumentException {
		super();

		Assertions.assertNotNull("entityType", entityType);
		this.entityType = entityType;
	}

	@Override
	public IEntity filter(IEntity entity) {
		IEntity result;

		// equals on Class leaves out subclasses: with type A, an entity of a subclass B of A is
		// dropped, unlike in InstanceOfFilter.
		if(entity == null || !entityType.equals(entity.getClass())) {
			result = null;
		} else {
			result = entity;
		}

		return result;
	}
}
