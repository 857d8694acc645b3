/*
 * A concrete conducting equipment with no fields of its own; it inherits base voltage, container
 * and terminals. Its builder is typed to this class and creates a new source in createInstance.
 */
package org.eclipse.openk.domain.statictopology.model.electricity.generation;

import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;

/**
 * A generic equivalent of an energy supplier.
 */
public final class EnergySource extends ConductingEquipment {

   private static final long serialVersionUID = 1L;

   public static final class EnergySourceBuilder extends ConductingEquipmentBuilder<EnergySource, EnergySourceBuilder> {

      @Override
      protected EnergySource createInstance() {
         return new EnergySource();
      }

      @Override
      protected EnergySourceBuilder thisBuilder() {
         return this;
      }

   }

}
