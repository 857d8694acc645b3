/*
 * A voltage entity holding one nominal voltage in volts, set through the setter or the builder's
 * withNominalVoltage. Cloning gives the copy the same Integer, which is immutable, so setting the
 * value on one does not change the other.
 */
package org.eclipse.openk.domain.statictopology.model.electricity.core;

import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResource;
import org.eclipse.openk.service.model.repository.model.AbstractEntity;
import org.eclipse.openk.service.model.repository.model.unit.UnitInformation;
import org.eclipse.openk.service.model.repository.model.unit.UnitSymbol;

/**
 * A voltage that equipments, voltage levels and transformer ends refer to.
 */
public final class BaseVoltage extends AbstractEntity implements ITopologicalResource {

   private static final long  serialVersionUID  = 1L;

   /**
    * Must stay equal to the name of the field below.
    */
   public static final String PROPERTY_NOMINAL_VOLTAGE = "nominalVoltage";
   /**
    * Volts with no multiplier. For example, 10 kV is held as 10000.
    */
   @UnitInformation(unitSymbol = UnitSymbol.V)
   private Integer nominalVoltage;

   /**
    * The base class's copy step runs before the voltage is set on the clone.
    */
   @Override
   protected void completeClone(final Object clone) throws CloneNotSupportedException {

      super.completeClone(clone);

      ((BaseVoltage) clone).nominalVoltage = this.nominalVoltage;

   }

   /**
    * The power system resource's base voltage.
    */
   public Integer getNominalVoltage() {
      return this.nominalVoltage;
   }

   /**
    * Accepts null, and no range check is made, so a negative value is stored as given.
    */
   public void setNominalVoltage(final Integer value) {
      this.nominalVoltage = value;
   }

   public static final class BaseVoltageBuilder extends AbstractEntityBuilder<BaseVoltage, BaseVoltageBuilder> {

      @Override
      protected BaseVoltage createInstance() {
         return new BaseVoltage();
      }

      @Override
      protected BaseVoltageBuilder thisBuilder() {
         return this;
      }

      /**
       * Writes straight into the instance under construction, bypassing the setter.
       */
      public BaseVoltageBuilder withNominalVoltage(final Integer value) {
         instance.nominalVoltage = value;
         return thisBuilder();
      }

   }

}
