package org.eclipse.openk.domain.statictopology.model.core;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.model.attribute.relation.annotations.AssociationType;
import org.eclipse.openk.common.model.attribute.relation.annotations.Relation;
import org.eclipse.openk.common.model.attribute.relation.annotations.RelationType;
import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * The point where terminals of conducting equipment are connected with zero impedance.
 */
public final class ConnectivityNode extends AbstractEntity {

   private static final long     serialVersionUID  = 1L;

   public static final String    PROPERTY_TERMINALS   = "terminals";
   /**
    * The terminals by key; each of them should point back at this node.
    */
   @Relation(associationType = AssociationType.Aggregation, referenceType = Terminal.class, relationType = RelationType.OneToMany)
   private Map<Key, Terminal>    terminals;

   /**
    * The clone gets its own map of the same terminals.
    */
   @Override
   protected void completeClone(final Object clone) throws CloneNotSupportedException {

      super.completeClone(clone);

      ((ConnectivityNode) clone).terminals = (this.terminals == null) ? null : new LinkedHashMap<>(this.terminals);

   }

   public Map<Key, Terminal> getTerminals() {
      return this.terminals;
   }

   public void setTerminals(final Map<Key, Terminal> value) {
      this.terminals = value;
   }

   public static final class ConnectivityNodeBuilder extends AbstractEntityBuilder<ConnectivityNode, ConnectivityNodeBuilder> {

      @Override
      protected ConnectivityNode createInstance() {
         return new ConnectivityNode();
      }

      @Override
      protected ConnectivityNodeBuilder thisBuilder() {
         return this;
      }

   }

}
