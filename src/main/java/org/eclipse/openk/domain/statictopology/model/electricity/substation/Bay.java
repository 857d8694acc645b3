/*
 * Defines Bay as a final EquipmentContainer with no fields of its own. Its nested builder only
 * creates a new Bay and returns itself typed for chaining.
 */
package org.eclipse.openk.domain.statictopology.model.electricity.substation;

import org.eclipse.openk.domain.statictopology.model.electricity.EquipmentContainer;

public final class Bay extends EquipmentContainer {

   private static final long serialVersionUID = 1L;

   public static final class BayBuilder extends EquipmentContainerBuilder<Bay, BayBuilder> {

      @Override
      protected Bay createInstance() {
         return new Bay();
      }

      @Override
      protected BayBuilder thisBuilder() {
         return this;
      }

   }

}
