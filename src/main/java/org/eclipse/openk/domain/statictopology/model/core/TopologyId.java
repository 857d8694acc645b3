package org.eclipse.openk.domain.statictopology.model.core;

import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * Identifies the static topology a repository holds: its key id is the topology id.
 */
public final class TopologyId extends AbstractEntity {

   private static final long serialVersionUID = 1L;

   public static final class TopologyIdBuilder extends AbstractEntityBuilder<TopologyId, TopologyIdBuilder> {

      @Override
      protected TopologyId createInstance() {
         return new TopologyId();
      }

      @Override
      protected TopologyIdBuilder thisBuilder() {
         return this;
      }

   }

}
