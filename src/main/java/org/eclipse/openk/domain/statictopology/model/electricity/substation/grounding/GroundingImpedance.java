/*
 * Extends EarthFaultCompensator with a reactance x in ohms, so each instance carries both r and x.
 * Its builder inherits withR from the parent builder and adds withX.
 */
package org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding;

import org.eclipse.openk.service.model.repository.model.unit.UnitInformation;
import org.eclipse.openk.service.model.repository.model.unit.UnitSymbol;

public final class GroundingImpedance extends EarthFaultCompensator {

   private static final long   serialVersionUID  = 1L;

   public static final String  PROPERTY_X       = "x";
   @UnitInformation(unitSymbol = UnitSymbol.ohm)
   private Double x;

   @Override
   protected void completeClone(final Object clone) throws CloneNotSupportedException {

      // The parent's completion has already copied r; only x is added here, as the same Double
      // reference.
      super.completeClone(clone);

      ((GroundingImpedance) clone).x = this.x;

   }

   /**
    * The reactance (imaginary part of impedance), at rated frequency
    */
   public Double getX() {
      return this.x;
   }

   public void setX(final Double value) {
      this.x = value;
   }

   public static final class GroundingImpedanceBuilder
         extends EarthFaultCompensatorBuilder<GroundingImpedance, GroundingImpedanceBuilder> {

      @Override
      protected GroundingImpedance createInstance() {
         return new GroundingImpedance();
      }

      @Override
      protected GroundingImpedanceBuilder thisBuilder() {
         return this;
      }

      /**
       * Unlike withR, this needs no cast because instance is already typed GroundingImpedance
       * through the builder's generic parameter.
       */
      public GroundingImpedanceBuilder withX(final Double value) {
         instance.x = value;
         return thisBuilder();
      }

   }

}
