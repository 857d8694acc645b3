package org.eclipse.openk.service.model.repository;

import java.util.List;

import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Stores entities and hands back the stored instances.
 *
 * @param <E> the entity type
 */
public interface IRepository<E extends IEntity> {

	@SuppressWarnings("unchecked")
	void insert(E... entities);

	/**
	 * Every stored entity in insertion order; never null.
	 */
	List<E> findAll();

	/**
	 * Removes every stored entity.
	 */
	void clear();
}
