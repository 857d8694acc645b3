/*
 * Identifies an entity by the pair of its entity class and a UUID, giving that pair value
 * semantics so keys can be map keys and can be sorted. Equality and hash use the class object
 * itself, while ordering uses only the class name, so two distinct classes with the same name
 * compare as 0 yet are not equal.
 */
package org.eclipse.openk.common.key;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Identifies an entity by its type and its id. Two keys are equal only when both parts are.
 */
public class Key implements Comparable<Key>, Serializable {

	private static final long serialVersionUID = 1L;

	//
	//	======   fields   ======
	//

	private final Class<? extends IEntity> type;

	private final UUID id;

	//
	//	======   constructors   ======
	//
	public Key(final Class<? extends IEntity> type, final UUID id) {
		super();

		this.type = type;
		this.id = id;
	}

	public UUID getId() {
		return id;
	}

	public Class<? extends IEntity> getType() {
		return type;
	}

	/**
	 * Orders by type name, then by id; null parts sort first.
	 */
	@Override
	public int compareTo(final Key other) {
		int result = compare(typeName(), other.typeName());

		if(result == 0) {
			result = compare(id, other.id);
		}

		return result;
	}

	private String typeName() {
		return type == null ? null : type.getName();
	}

	private static <T extends Comparable<T>> int compare(final T first, final T second) {
		int result;

		if(first == null || second == null) {
			// A null part sorts before any non-null one and two nulls tie: compare(null, x) gives
			// -1, compare(x, null) gives 1.
			result = first == second ? 0 : (first == null ? -1 : 1);
		} else {
			result = first.compareTo(second);
		}

		return result;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof Key && Objects.equals(type, ((Key) other).type) && Objects.equals(id, ((Key) other).id);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, id);
	}

	@Override
	public String toString() {
		// A null type prints as an empty prefix, so such a key reads ":" followed by the id.
		return (type == null ? "" : type.getSimpleName()) + ":" + id;
	}
}
