package org.eclipse.openk.service.model.repository.model;

import java.util.Map;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.key.OriginalKey;
import org.eclipse.openk.common.key.OriginalKeyType;

/**
 * An object of a domain model that a repository stores.
 */
public interface IEntity {

	Key getKey();

	void setKey(Key value);

	boolean hasKey();

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * The keys the entity carries in source systems, by key type.
	 */
	Map<OriginalKeyType, OriginalKey> getOriginalKeys();

	void setOriginalKeys(Map<OriginalKeyType, OriginalKey> value);

	Object clone();
}
