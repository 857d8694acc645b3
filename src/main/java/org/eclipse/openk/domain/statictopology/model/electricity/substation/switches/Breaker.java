package org.eclipse.openk.domain.statictopology.model.electricity.substation.switches;

/**
 * A switch able to make, carry and break currents under normal and abnormal circuit conditions such as a short circuit.
 */
public final class Breaker extends Switch {

   private static final long serialVersionUID = 1L;

   public static final class BreakerBuilder extends SwitchBuilder<Breaker, BreakerBuilder> {

      @Override
      protected Breaker createInstance() {
         return new Breaker();
      }

      @Override
      protected BreakerBuilder thisBuilder() {
         return this;
      }

   }

}
