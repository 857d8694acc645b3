package org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer;

import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * A tap changer of a transformer end that changes the voltage ratio, belonging to that end.
 */
public final class RatioTapChanger extends AbstractEntity {

   private static final long  serialVersionUID  = 1L;

   public static final String PROPERTY_HIGH_STEP                 = "highStep";
   /**
    * Highest possible tap step position.
    */
   private Integer highStep;

   public static final String PROPERTY_LOW_STEP                  = "lowStep";
   /**
    * Lowest possible tap step position.
    */
   private Integer lowStep;

   public static final String PROPERTY_NORMAL_STEP               = "normalStep";
   /**
    * The tap step position used in normal network operation.
    */
   private Integer normalStep;

   public static final String PROPERTY_STEP                      = "step";
   /**
    * The present tap position.
    */
   private Double step;

   public static final String PROPERTY_STEP_VOLTAGE_INCREMENT    = "stepVoltageIncrement";
   /**
    * Tap step increment, in per cent of the rated voltage, per step position.
    */
   private Double stepVoltageIncrement;

   /**
    * Every field is an Integer or a Double, both immutable, so copying references is enough.
    */
   @Override
   protected void completeClone(final Object clone) throws CloneNotSupportedException {

      super.completeClone(clone);

      ((RatioTapChanger) clone).highStep = this.highStep;
      ((RatioTapChanger) clone).lowStep = this.lowStep;
      ((RatioTapChanger) clone).normalStep = this.normalStep;
      ((RatioTapChanger) clone).step = this.step;
      ((RatioTapChanger) clone).stepVoltageIncrement = this.stepVoltageIncrement;

   }

   public Integer getHighStep() {
      return this.highStep;
   }

   public Integer getLowStep() {
      return this.lowStep;
   }

   public Integer getNormalStep() {
      return this.normalStep;
   }

   public Double getStep() {
      return this.step;
   }

   public Double getStepVoltageIncrement() {
      return this.stepVoltageIncrement;
   }

   public void setHighStep(final Integer value) {
      this.highStep = value;
   }

   public void setLowStep(final Integer value) {
      this.lowStep = value;
   }

   public void setNormalStep(final Integer value) {
      this.normalStep = value;
   }

   public void setStep(final Double value) {
      this.step = value;
   }

   public void setStepVoltageIncrement(final Double value) {
      this.stepVoltageIncrement = value;
   }

   public static final class RatioTapChangerBuilder extends AbstractEntityBuilder<RatioTapChanger, RatioTapChangerBuilder> {

      @Override
      protected RatioTapChanger createInstance() {
         return new RatioTapChanger();
      }

      @Override
      protected RatioTapChangerBuilder thisBuilder() {
         return this;
      }

      public RatioTapChangerBuilder withStep(final Double value) {
         instance.step = value;
         return thisBuilder();
      }

   }

}
