package org.eclipse.openk.domain.statictopology.model.electricity.substation;

import org.eclipse.openk.domain.statictopology.model.electricity.line.AbstractConnector;

/**
 * <p>
 * A conductor, or group of conductors, with negligible impedance, that serve to connect other conducting equipment
 * within a single substation and are modeled with a single logical terminal.
 * </p>
 */
public final class BusbarSection extends AbstractConnector {

   private static final long serialVersionUID = 1L;

   /**
    * Binds the generic parameters to this type, so inherited with-methods return
    * BusbarSectionBuilder without a cast.
    */
   public static final class BusbarSectionBuilder
         extends AbstractConnectorBuilder<BusbarSection, BusbarSectionBuilder> {

      @Override
      protected BusbarSection createInstance() {
         return new BusbarSection();
      }

      @Override
      protected BusbarSectionBuilder thisBuilder() {
         return this;
      }

   }

}
