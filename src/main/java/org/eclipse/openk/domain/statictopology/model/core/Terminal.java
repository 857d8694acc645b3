/*
 * A terminal entity with two many-to-one references, one to its conducting equipment and one to
 * its connectivity node, each paired with a string constant that holds the field's name. The
 * builder creates a bare terminal, so both references stay empty until the setters are called.
 * Cloning points the copy at the same equipment and node, so several terminal copies can share one
 * node.
 */
package org.eclipse.openk.domain.statictopology.model.core;

import org.eclipse.openk.common.model.attribute.relation.annotations.AssociationType;
import org.eclipse.openk.common.model.attribute.relation.annotations.Relation;
import org.eclipse.openk.common.model.attribute.relation.annotations.RelationType;
import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;
import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * A connection point of a conducting equipment, joined to others through a connectivity node.
 */
public final class Terminal extends AbstractEntity {

   private static final long  serialVersionUID  = 1L;

   /**
    * Must stay equal to the name of the field below.
    */
   public static final String PROPERTY_CONNECTING_EQUIPMENT  = "connectingEquipment";
   /**
    * The equipment whose terminal map holds this terminal.
    */
   @Relation(associationType = AssociationType.Aggregation, referenceType = ConductingEquipment.class, relationType = RelationType.ManyToOne)
   private ConductingEquipment connectingEquipment;

   public static final String PROPERTY_CONNECTIVITY_NODE    = "connectivityNode";
   /**
    * Many-to-one: several terminals may point at the same connectivity node.
    */
   @Relation(associationType = AssociationType.Aggregation, referenceType = ConnectivityNode.class, relationType = RelationType.ManyToOne)
   private ConnectivityNode connectivityNode;

   /**
    * Equipment and node are shared with the original.
    */
   @Override
   protected void completeClone(final Object clone) throws CloneNotSupportedException {

      // The base class's copy step runs before the two references are set on the clone.
      super.completeClone(clone);

      ((Terminal) clone).connectingEquipment = this.connectingEquipment;
      ((Terminal) clone).connectivityNode = this.connectivityNode;

   }

   public ConductingEquipment getConnectingEquipment() {
      return this.connectingEquipment;
   }

   public ConnectivityNode getConnectivityNode() {
      return this.connectivityNode;
   }

   /**
    * Sets only this side. The equipment's terminal map is not touched here, so the caller must add
    * the terminal there as well.
    */
   public void setConnectingEquipment(final ConductingEquipment value) {
      this.connectingEquipment = value;
   }

   public void setConnectivityNode(final ConnectivityNode value) {
      this.connectivityNode = value;
   }

   public static final class TerminalBuilder extends AbstractEntityBuilder<Terminal, TerminalBuilder> {

      @Override
      protected Terminal createInstance() {
         return new Terminal();
      }

      @Override
      protected TerminalBuilder thisBuilder() {
         return this;
      }

   }

}
