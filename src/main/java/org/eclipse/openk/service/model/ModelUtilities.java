package org.eclipse.openk.service.model;

import java.util.UUID;

import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Helpers for entities of the domain models.
 */
public final class ModelUtilities {

	private ModelUtilities() {
		super();
	}

	/**
	 * The id of the entity's key, or null when the entity or its key or id is missing.
	 */
	public static UUID extractIdentifier(final IEntity entity) {
		return entity == null || !entity.hasKey() ? null : entity.getKey().getId();
	}

	/**
	 * The id of the entity's key as text, or null when there is none.
	 */
	public static String extractIdentifierAsString(final IEntity entity) {
		UUID result = extractIdentifier(entity);

		return result == null ? null : result.toString();
	}
}
