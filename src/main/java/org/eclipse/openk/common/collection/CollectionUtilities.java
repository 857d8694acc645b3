package org.eclipse.openk.common.collection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Null-safe helpers for collections and maps. The lists and maps created here are mutable.
 */
public final class CollectionUtilities {

	private CollectionUtilities() {
		super();
	}

	public static boolean hasContent(final Collection<?> values) {
		return values != null && !values.isEmpty();
	}

	public static boolean hasContent(final Map<?, ?> values) {
		return values != null && !values.isEmpty();
	}

	/**
	 * A new mutable list of the given values; empty for null.
	 */
	@SafeVarargs
	public static <T> List<T> toList(final T... values) {
		return values == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(values));
	}

	/**
	 * A new mutable map of the given entities by their keys, in list order.
	 */
	public static <V extends IEntity> Map<Key, V> toMap(final Collection<V> values) {
		Map<Key, V> result = new LinkedHashMap<>();

		if(values != null) {
			for(V value : values) {
				result.put(value.getKey(), value);
			}
		}

		return result;
	}

	/**
	 * The values of the map, or null for a null map.
	 */
	public static <V> Collection<V> toCollection(final Map<?, V> values) {
		return values == null ? null : values.values();
	}

	/**
	 * The collection itself, or an empty one for null.
	 */
	public static <T> Collection<T> toSafeCollection(final Collection<T> values) {
		return values == null ? Collections.emptyList() : values;
	}

	/**
	 * The values of the map, or an empty collection for null.
	 */
	public static <V> Collection<V> toSafeCollection(final Map<?, V> values) {
		return values == null ? Collections.emptyList() : values.values();
	}

	/**
	 * The last element, or null for a null or empty list.
	 */
	public static <T> T getLast(final List<T> values) {
		return hasContent(values) ? values.get(values.size() - 1) : null;
	}

	/**
	 * A new list holding a clone of each element that is an entity, and the element itself
	 * otherwise; null for null.
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> createClone(final List<T> values) {
		List<T> result = null;

		if(values != null) {
			result = new ArrayList<>(values.size());

			for(T value : values) {
				if(value instanceof IEntity) {
					result.add((T) ((IEntity) value).clone());
				} else {
					result.add(value);
				}
			}
		}

		return result;
	}
}
