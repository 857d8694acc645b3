package org.eclipse.openk.domain.statictopology.model.electricity.substation.switches;

/**
 * A switch able to make, carry and break currents under normal circuit conditions.
 */
public final class LoadBreakSwitch extends Switch {

   private static final long serialVersionUID = 1L;

   public static final class LoadBreakSwitchBuilder extends SwitchBuilder<LoadBreakSwitch, LoadBreakSwitchBuilder> {

      @Override
      protected LoadBreakSwitch createInstance() {
         return new LoadBreakSwitch();
      }

      @Override
      protected LoadBreakSwitchBuilder thisBuilder() {
         return this;
      }

   }

}
