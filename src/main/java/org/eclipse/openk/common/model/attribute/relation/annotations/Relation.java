/*
 * Runtime-retained field annotation for a reference: the referenced class, its cardinality,
 * one-to-one by default, and its ownership, composition by default.
 */
package org.eclipse.openk.common.model.attribute.relation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that refers to other entities.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Relation {

	Class<?> referenceType();

	RelationType relationType() default RelationType.OneToOne;

	AssociationType associationType() default AssociationType.Composition;
}
