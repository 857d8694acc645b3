/*
 * Describes one end of a power transformer: its base voltage, apparent power and voltage ratings,
 * an optional ratio tap changer and the terminal it connects to. Setters and the builder's
 * with-methods assign the fields directly, with no checks. Cloning shares the base voltage and
 * terminal references but gives the copy its own tap changer. PowerTransformer's terminal
 * comparator reads baseVoltage from the end whose terminal is the very Terminal object being
 * sorted.
 */
package org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer;

import org.eclipse.openk.common.model.attribute.relation.annotations.AssociationType;
import org.eclipse.openk.common.model.attribute.relation.annotations.Relation;
import org.eclipse.openk.common.model.attribute.relation.annotations.RelationType;
import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResource;
import org.eclipse.openk.domain.statictopology.model.core.Terminal;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;
import org.eclipse.openk.service.model.repository.model.AbstractEntity;
import org.eclipse.openk.service.model.repository.model.unit.UnitInformation;
import org.eclipse.openk.service.model.repository.model.unit.UnitSymbol;

public final class PowerTransformerEnd extends AbstractEntity implements ITopologicalResource {

   private static final long  serialVersionUID    = 1L;

   public static final String PROPERTY_BASE_VOLTAGE        = "baseVoltage";
   /**
    * Many ends can share one BaseVoltage; its nominal voltage is what PowerTransformer sorts
    * terminals by.
    */
   @Relation(associationType = AssociationType.Aggregation, referenceType = BaseVoltage.class, relationType = RelationType.ManyToOne)
   private BaseVoltage baseVoltage;

   public static final String PROPERTY_RATED_S             = "ratedS";
   /**
    * Apparent power rating in volt-amperes, per the unit annotation; it is stored as given and may
    * be null.
    */
   @UnitInformation(unitSymbol = UnitSymbol.VA)
   private Double ratedS;

   public static final String PROPERTY_RATED_U             = "ratedU";
   /**
    * Rated voltage in volts, stored as given with no range check.
    */
   @UnitInformation(unitSymbol = UnitSymbol.V)
   private Double ratedU;

   public static final String PROPERTY_RATIO_TAP_CHANGER   = "ratioTapChanger";
   /**
    * Unlike the other references, no association or relation type is set here, and cloning copies
    * this object instead of sharing it.
    */
   @Relation(referenceType = RatioTapChanger.class)
   private RatioTapChanger ratioTapChanger;

   public static final String PROPERTY_TERMINAL            = "terminal";
   /**
    * Should be the same Terminal object the owning transformer holds, since PowerTransformer looks
    * ends up by identity.
    */
   @Relation(associationType = AssociationType.Aggregation, referenceType = Terminal.class, relationType = RelationType.ManyToOne)
   private Terminal terminal;

   @Override
   protected void completeClone(final Object clone) throws CloneNotSupportedException {

      // Finishes the inherited clone steps first; the base voltage and the immutable Double
      // ratings are then carried over by reference.
      super.completeClone(clone);

      ((PowerTransformerEnd) clone).baseVoltage = this.baseVoltage;
      ((PowerTransformerEnd) clone).ratedS = this.ratedS;
      ((PowerTransformerEnd) clone).ratedU = this.ratedU;

      // The null check avoids calling clone() on a missing tap changer. Otherwise the clone gets
      // its own RatioTapChanger, so changing it on one end leaves the other end untouched.
      if (this.ratioTapChanger == null) {
         ((PowerTransformerEnd) clone).ratioTapChanger = null;
      } else {
         ((PowerTransformerEnd) clone).ratioTapChanger = (RatioTapChanger) this.ratioTapChanger.clone();
      }

      ((PowerTransformerEnd) clone).terminal = this.terminal;

   }

   /**
    * Base voltage of the transformer end.
    */
   public BaseVoltage getBaseVoltage() {
      return this.baseVoltage;
   }

   /**
    * Normal apparent power rating.
    */
   public Double getRatedS() {
      return this.ratedS;
   }

   /**
    * Rated voltage: phase-phase for three-phase windings, and either phase-phase or phase-neutral for single-phase windings.
    */
   public Double getRatedU() {
      return this.ratedU;
   }

   /**
    * Returns the end's own tap changer object, so changes made through it affect this end
    * directly.
    */
   public RatioTapChanger getRatioTapChanger() {
      return this.ratioTapChanger;
   }

   public Terminal getTerminal() {
      return this.terminal;
   }

   public void setBaseVoltage(final BaseVoltage value) {
      this.baseVoltage = value;
   }

   public void setRatedS(final Double value) {
      this.ratedS = value;
   }

   public void setRatedU(final Double value) {
      this.ratedU = value;
   }

   public void setRatioTapChanger(final RatioTapChanger value) {
      this.ratioTapChanger = value;
   }

   public void setTerminal(final Terminal value) {
      this.terminal = value;
   }

   public static final class PowerTransformerEndBuilder
         extends AbstractEntityBuilder<PowerTransformerEnd, PowerTransformerEndBuilder> {

      @Override
      protected PowerTransformerEnd createInstance() {
         return new PowerTransformerEnd();
      }

      @Override
      protected PowerTransformerEndBuilder thisBuilder() {
         return this;
      }

      public PowerTransformerEndBuilder withBaseVoltage(final BaseVoltage value) {
         instance.baseVoltage = value;
         return thisBuilder();
      }

      public PowerTransformerEndBuilder withRatedS(final Double value) {
         instance.ratedS = value;
         return thisBuilder();
      }

      public PowerTransformerEndBuilder withRatedU(final Double value) {
         instance.ratedU = value;
         return thisBuilder();
      }

      /**
       * Stores the given tap changer as is; only cloning makes a separate copy.
       */
      public PowerTransformerEndBuilder withRatioTapChanger(final RatioTapChanger value) {
         instance.ratioTapChanger = value;
         return thisBuilder();
      }

      /**
       * Stores the terminal reference as given. For PowerTransformer to find this end, it must be
       * the identical object held in the transformer's terminal map.
       */
      public PowerTransformerEndBuilder withTerminal(final Terminal value) {
         instance.terminal = value;
         return thisBuilder();
      }

   }

}
