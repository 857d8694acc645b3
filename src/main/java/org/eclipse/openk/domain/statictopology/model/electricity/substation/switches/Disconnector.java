package org.eclipse.openk.domain.statictopology.model.electricity.substation.switches;

/**
 * A switch that closes, opens or changes the connections of a circuit when no or only a negligible current flows.
 */
public final class Disconnector extends Switch {

   private static final long serialVersionUID = 1L;

   public static final class DisconnectorBuilder extends SwitchBuilder<Disconnector, DisconnectorBuilder> {

      @Override
      protected Disconnector createInstance() {
         return new Disconnector();
      }

      @Override
      protected DisconnectorBuilder thisBuilder() {
         return this;
      }

   }

}
