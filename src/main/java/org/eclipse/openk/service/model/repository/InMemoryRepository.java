package org.eclipse.openk.service.model.repository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Keeps the entities themselves, not copies, in memory. Readers may run while others write.
 */
public class InMemoryRepository<E extends IEntity> implements IRepository<E> {

	//
	//	======   fields   ======
	//

	private final List<E> entities = new CopyOnWriteArrayList<>();

	@SafeVarargs
	@Override
	public final void insert(final E... values) {
		if(values != null) {
			entities.addAll(Arrays.asList(values));
		}
	}

	@Override
	public List<E> findAll() {
		return new ArrayList<>(entities);
	}

	@Override
	public void clear() {
		entities.clear();
	}
}
