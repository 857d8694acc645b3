package org.eclipse.openk.domain.statictopology.model.core;

import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * A type of topological resources, such as a line or substation type; its name is the type name.
 */
public final class TopologicalResourceType extends AbstractEntity implements ITopologicalResource {

   private static final long serialVersionUID = 1L;

   public static final class TopologicalResourceTypeBuilder
         extends AbstractEntityBuilder<TopologicalResourceType, TopologicalResourceTypeBuilder> {

      @Override
      protected TopologicalResourceType createInstance() {
         return new TopologicalResourceType();
      }

      @Override
      protected TopologicalResourceTypeBuilder thisBuilder() {
         return this;
      }

   }

}
