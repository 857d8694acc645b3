package org.eclipse.openk.service.model.repository.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.key.OriginalKey;
import org.eclipse.openk.common.key.OriginalKeyType;
import org.eclipse.openk.common.system.FatalException;

/**
 * Base of the entities: key, name, description and original keys. A clone is a shallow copy
 * that each class completes in completeClone.
 */
public abstract class AbstractEntity implements IEntity, Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private String description;

	private Key key;

	private String name;

	private Map<OriginalKeyType, OriginalKey> originalKeys;

	@Override
	public Object clone() {
		try {
			Object result = super.clone();

			completeClone(result);
			return result;
		} catch(CloneNotSupportedException exception) {
			throw new FatalException(exception);
		}
	}

	/**
	 * Completes the shallow copy that clone made. The clone keeps the key and gets its own map of
	 * original keys.
	 */
	protected void completeClone(final Object clone) throws CloneNotSupportedException {
		((AbstractEntity) clone).originalKeys = originalKeys == null ? null : new LinkedHashMap<>(originalKeys);
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public Key getKey() {
		return key;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Map<OriginalKeyType, OriginalKey> getOriginalKeys() {
		return originalKeys;
	}

	@Override
	public boolean hasKey() {
		return key != null;
	}

	@Override
	public void setDescription(final String value) {
		description = value;
	}

	@Override
	public void setKey(final Key value) {
		key = value;
	}

	@Override
	public void setName(final String value) {
		name = value;
	}

	@Override
	public void setOriginalKeys(final Map<OriginalKeyType, OriginalKey> value) {
		originalKeys = value;
	}

	/**
	 * Builds an entity: the instance is created with the builder, each with-call sets one
	 * property, and build hands the instance over.
	 */
	public abstract static class AbstractEntityBuilder<E extends AbstractEntity, B extends AbstractEntityBuilder<E, B>> {

		protected E instance;

		protected AbstractEntityBuilder() {
			super();

			instance = createInstance();
		}

		protected abstract E createInstance();

		protected abstract B thisBuilder();

		public B withKey(final Key value) {
			instance.setKey(value);
			return thisBuilder();
		}

		public B withName(final String value) {
			instance.setName(value);
			return thisBuilder();
		}

		public E build() {
			return instance;
		}
	}
}
