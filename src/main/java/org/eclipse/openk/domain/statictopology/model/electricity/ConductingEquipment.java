package org.eclipse.openk.domain.statictopology.model.electricity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.model.attribute.relation.annotations.AssociationType;
import org.eclipse.openk.common.model.attribute.relation.annotations.Relation;
import org.eclipse.openk.common.model.attribute.relation.annotations.RelationType;
import org.eclipse.openk.domain.statictopology.model.core.IEquipment;
import org.eclipse.openk.domain.statictopology.model.core.IEquipmentContainer;
import org.eclipse.openk.domain.statictopology.model.core.Terminal;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;

/**
 * An equipment that carries current and is connected through its terminals.
 */
public abstract class ConductingEquipment extends PowerSystemResource implements IEquipment {

   private static final long     serialVersionUID  = 1L;

   public static final String    PROPERTY_BASE_VOLTAGE         = "baseVoltage";
   /**
    * May be a stub that holds only the key until the import solves it.
    */
   @Relation(associationType = AssociationType.Aggregation, referenceType = BaseVoltage.class, relationType = RelationType.ManyToOne)
   private BaseVoltage           baseVoltage;

   public static final String    PROPERTY_EQUIPMENT_CONTAINER  = "equipmentContainer";
   @Relation(associationType = AssociationType.Aggregation, referenceType = IEquipmentContainer.class, relationType = RelationType.ManyToOne)
   private IEquipmentContainer   equipmentContainer;

   public static final String    PROPERTY_TERMINALS            = "terminals";
   /**
    * The terminals by key, in the order they were added; each points back at this equipment.
    */
   @Relation(associationType = AssociationType.Aggregation, referenceType = Terminal.class, relationType = RelationType.OneToMany)
   private Map<Key, Terminal>    terminals;

   /**
    * The clone gets its own map of the same terminals, so a cloned transformer's ends, which
    * share their terminals too, still find them by identity.
    */
   @Override
   protected void completeClone(final Object clone) throws CloneNotSupportedException {

      super.completeClone(clone);

      ((ConductingEquipment) clone).baseVoltage = this.baseVoltage;
      ((ConductingEquipment) clone).equipmentContainer = this.equipmentContainer;
      ((ConductingEquipment) clone).terminals = (this.terminals == null) ? null : new LinkedHashMap<>(this.terminals);

   }

   public BaseVoltage getBaseVoltage() {
      return this.baseVoltage;
   }

   @Override
   public IEquipmentContainer getEquipmentContainer() {
      return this.equipmentContainer;
   }

   public Map<Key, Terminal> getTerminals() {
      return this.terminals;
   }

   public void setBaseVoltage(final BaseVoltage value) {
      this.baseVoltage = value;
   }

   @Override
   public void setEquipmentContainer(final IEquipmentContainer value) {
      this.equipmentContainer = value;
   }

   public void setTerminals(final Map<Key, Terminal> value) {
      this.terminals = value;
   }

   public abstract static class ConductingEquipmentBuilder<E extends ConductingEquipment, B extends ConductingEquipmentBuilder<E, B>>
         extends PowerSystemResourceBuilder<E, B> {

      public final B withTerminals(final Map<Key, Terminal> value) {
         ((ConductingEquipment) instance).terminals = value;
         return thisBuilder();
      }

   }

}
