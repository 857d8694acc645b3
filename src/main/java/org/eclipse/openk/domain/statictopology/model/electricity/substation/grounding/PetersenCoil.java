package org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding;

import org.eclipse.openk.service.model.repository.model.unit.UnitInformation;
import org.eclipse.openk.service.model.repository.model.unit.UnitMultiplier;
import org.eclipse.openk.service.model.repository.model.unit.UnitSymbol;

public final class PetersenCoil extends EarthFaultCompensator {

   private static final long   serialVersionUID     = 1L;

   public static final String  PROPERTY_MODE             = "mode";
   /**
    * No unit annotation; null means no mode is set.
    */
   private PetersenCoilModeKind mode;

   public static final String  PROPERTY_OFFSET_CURRENT  = "offsetCurrent";
   /**
    * Amperes with no multiplier. For example, 0.5 A is held as 0.5.
    */
   @UnitInformation(unitSymbol = UnitSymbol.A)
   private Double offsetCurrent;

   public static final String  PROPERTY_POSITION_CURRENT   = "positionCurrent";
   /**
    * Milliamperes, unlike offsetCurrent, which is in amperes. For example, a 0.5 A position
    * current is held as 500.0.
    */
   @UnitInformation(unitMultiplier = UnitMultiplier.m, unitSymbol = UnitSymbol.A)
   private Double positionCurrent;

   public static final String  PROPERTY_X_GROUND_MAX       = "xGroundMax";
   /**
    * Neither the setters nor the builder check that xGroundMin <= xGroundNominal <= xGroundMax,
    * and any of the three may be null.
    */
   @UnitInformation(unitSymbol = UnitSymbol.ohm)
   private Double xGroundMax;

   public static final String  PROPERTY_X_GROUND_MIN       = "xGroundMin";
   @UnitInformation(unitSymbol = UnitSymbol.ohm)
   private Double xGroundMin;

   public static final String  PROPERTY_X_GROUND_NOMINAL   = "xGroundNominal";
   @UnitInformation(unitSymbol = UnitSymbol.ohm)
   private Double xGroundNominal;

   /**
    * Every field here is an enum or a Double, both immutable, so copying references is enough. The
    * parent copies r first.
    */
   @Override
   protected void completeClone(final Object clone) throws CloneNotSupportedException {

      super.completeClone(clone);

      ((PetersenCoil) clone).mode = this.mode;
      ((PetersenCoil) clone).offsetCurrent = this.offsetCurrent;
      ((PetersenCoil) clone).positionCurrent = this.positionCurrent;
      ((PetersenCoil) clone).xGroundMax = this.xGroundMax;
      ((PetersenCoil) clone).xGroundMin = this.xGroundMin;
      ((PetersenCoil) clone).xGroundNominal = this.xGroundNominal;

   }

   public PetersenCoilModeKind getMode() {
      return this.mode;
   }

   /**
    * The offset neutral current at the resonance setting, in amperes.
    */
   public Double getOffsetCurrent() {
      return this.offsetCurrent;
   }

   /**
    * The position current, in milliamperes.
    */
   public Double getPositionCurrent() {
      return this.positionCurrent;
   }

   /**
    * Maximum reactance. The reactance (imaginary part of impedance), at rated frequency, is the ratio of the voltage difference across the two ends of the xground divided by the current through the xground.
    */
   public Double getXGroundMax() {
      return this.xGroundMax;
   }

   /**
    * Minimum reactance. The reactance (imaginary part of impedance), at rated frequency, is the ratio of the voltage difference across the two ends of the xground divided by the current through the xground.
    */
   public Double getXGroundMin() {
      return this.xGroundMin;
   }

   /**
    * Normal reactance. The reactance  (imaginary part of impedance), at rated frequency, is the ratio of the voltage difference across the two ends of the xground divided by the current through the xground.
    */
   public Double getXGroundNominal() {
      return this.xGroundNominal;
   }

   public void setMode(final PetersenCoilModeKind value) {
      this.mode = value;
   }

   public void setOffsetCurrent(final Double value) {
      this.offsetCurrent = value;
   }

   public void setPositionCurrent(final Double value) {
      this.positionCurrent = value;
   }

   public void setXGroundMax(final Double value) {
      this.xGroundMax = value;
   }

   public void setXGroundMin(final Double value) {
      this.xGroundMin = value;
   }

   public void setXGroundNominal(final Double value) {
      this.xGroundNominal = value;
   }

   /**
    * Fixes E and B to the PetersenCoil types, so the inherited withR also returns
    * PetersenCoilBuilder.
    */
   public static final class PetersenCoilBuilder
         extends EarthFaultCompensatorBuilder<PetersenCoil, PetersenCoilBuilder> {

      @Override
      protected PetersenCoil createInstance() {
         return new PetersenCoil();
      }

      @Override
      protected PetersenCoilBuilder thisBuilder() {
         return this;
      }

      public PetersenCoilBuilder withMode(final PetersenCoilModeKind value) {
         instance.mode = value;
         return thisBuilder();
      }

      public PetersenCoilBuilder withOffsetCurrent(final Double value) {
         instance.offsetCurrent = value;
         return thisBuilder();
      }

      public PetersenCoilBuilder withPositionCurrent(final Double value) {
         instance.positionCurrent = value;
         return thisBuilder();
      }

      public PetersenCoilBuilder withXGroundMax(final Double value) {
         instance.xGroundMax = value;
         return thisBuilder();
      }

      public PetersenCoilBuilder withXGroundMin(final Double value) {
         instance.xGroundMin = value;
         return thisBuilder();
      }

      public PetersenCoilBuilder withXGroundNominal(final Double value) {
         instance.xGroundNominal = value;
         return thisBuilder();
      }

   }

}
