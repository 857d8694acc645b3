package org.eclipse.openk.domain.statictopology.model.electricity.substation.switches;

import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;

/**
 * A generic device that makes or breaks a circuit. Breakers, disconnectors and load break
 * switches are switches too.
 */
public class Switch extends ConductingEquipment {

   private static final long  serialVersionUID  = 1L;

   public static final String PROPERTY_NORMAL_OPEN = "normalOpen";
   /**
    * True when the switch is normally open; null when unknown.
    */
   private Boolean normalOpen;

   @Override
   protected void completeClone(final Object clone) throws CloneNotSupportedException {

      super.completeClone(clone);

      ((Switch) clone).normalOpen = this.normalOpen;

   }

   /**
    * Final, so subclasses share one way to read and write normalOpen.
    */
   public final Boolean getNormalOpen() {
      return this.normalOpen;
   }

   public final void setNormalOpen(final Boolean value) {
      this.normalOpen = value;
   }

   /**
    * Left open with self-typed generics so the builders of the switch kinds return their own
    * builder type.
    */
   public static class SwitchBuilder<E extends Switch, B extends SwitchBuilder<E, B>> extends ConductingEquipmentBuilder<E, B> {

      @SuppressWarnings("unchecked")
      @Override
      protected E createInstance() {
         // This cast only holds when E is Switch itself, so each subclass builder overrides
         // createInstance.
         return (E) new Switch();
      }

      @SuppressWarnings("unchecked")
      @Override
      protected B thisBuilder() {
         return (B) this;
      }

   }

}
