/*
 * Models a voltage level as an equipment container tied to one BaseVoltage. The BaseVoltage can be
 * set with the setter or the builder and is carried over on cloning. Many voltage levels may
 * reference the same BaseVoltage object.
 */
package org.eclipse.openk.domain.statictopology.model.electricity.substation;

import org.eclipse.openk.common.model.attribute.relation.annotations.AssociationType;
import org.eclipse.openk.common.model.attribute.relation.annotations.Relation;
import org.eclipse.openk.common.model.attribute.relation.annotations.RelationType;
import org.eclipse.openk.domain.statictopology.model.electricity.EquipmentContainer;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;

public final class VoltageLevel extends EquipmentContainer {

   private static final long   serialVersionUID  = 1L;

   public static final String  PROPERTY_BASE_VOLTAGE    = "baseVoltage";
   /**
    * Aggregation, many-to-one: the level holds a reference to a shared BaseVoltage, so a change
    * made to that object is seen by every level that points at it.
    */
   @Relation(associationType = AssociationType.Aggregation, referenceType = BaseVoltage.class, relationType = RelationType.ManyToOne)
   private BaseVoltage baseVoltage;

   @Override
   protected void completeClone(final Object clone) throws CloneNotSupportedException {

      // Finishes the inherited clone steps first; the clone then gets the same BaseVoltage
      // reference rather than a copy.
      super.completeClone(clone);

      ((VoltageLevel) clone).baseVoltage = this.baseVoltage;

   }

   public BaseVoltage getBaseVoltage() {
      return this.baseVoltage;
   }

   public void setBaseVoltage(final BaseVoltage value) {
      this.baseVoltage = value;
   }

   public static final class VoltageLevelBuilder extends EquipmentContainerBuilder<VoltageLevel, VoltageLevelBuilder> {

      @Override
      protected VoltageLevel createInstance() {
         return new VoltageLevel();
      }

      @Override
      protected VoltageLevelBuilder thisBuilder() {
         return this;
      }

      /**
       * Assigns directly to the instance being built and returns the concrete builder type, so
       * calls can be chained.
       */
      public VoltageLevelBuilder withBaseVoltage(final BaseVoltage value) {
         instance.baseVoltage = value;
         return thisBuilder();
      }

   }

}
