package org.eclipse.openk.common.model.attribute.relation.annotations;

/**
 * How many entities stand on each side of a relation.
 */
public enum RelationType {
	ManyToOne,
	OneToMany,
	OneToOne
}
