/*
 * Adds a resistance r, tagged in ohms, to conducting equipment. The class and its generic builder
 * are left non-final so that GroundingImpedance and PetersenCoil can extend both and inherit r,
 * its accessors and withR.
 */
package org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding;

import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;
import org.eclipse.openk.service.model.repository.model.unit.UnitInformation;
import org.eclipse.openk.service.model.repository.model.unit.UnitSymbol;

public class EarthFaultCompensator extends ConductingEquipment {

   private static final long serialVersionUID = 1L;

   public static final String PROPERTY_R = "r";
   @UnitInformation(unitSymbol = UnitSymbol.ohm)
   private Double r;

   @Override
   protected void completeClone(final Object clone) throws CloneNotSupportedException {
      super.completeClone(clone);
      ((EarthFaultCompensator) clone).r = this.r;
   }

   /**
    * Declared final, so subclasses cannot change how r is read or written.
    */
   public final Double getR() {
      return this.r;
   }

   public final void setR(final Double value) {
      r = value;
   }

   /**
    * Self-typed generics let withR, inherited by subclass builders, return the subclass builder
    * type instead of this base type.
    */
   public static class EarthFaultCompensatorBuilder<E extends EarthFaultCompensator, B extends EarthFaultCompensatorBuilder<E, B>>
         extends ConductingEquipmentBuilder<E, B> {

      /**
       * Subclass builders such as GroundingImpedanceBuilder override this to create their own
       * type; the cast to E is unchecked.
       */
      @SuppressWarnings("unchecked")
      @Override
      protected E createInstance() {
         return (E) new EarthFaultCompensator();
      }

      @SuppressWarnings("unchecked")
      @Override
      protected B thisBuilder() {
         return (B) this;
      }

      /**
       * The cast is needed because a private field of EarthFaultCompensator cannot be reached
       * through the type variable E.
       */
      public final B withR(final Double value) {
         ((EarthFaultCompensator) instance).r = value;
         return thisBuilder();
      }

   }

}
