package org.eclipse.openk.common.model.attribute.relation.annotations;

/**
 * Composition: the referenced entity belongs to the referring one. Aggregation: it is shared.
 */
public enum AssociationType {
	Aggregation,
	Composition
}
