package org.eclipse.openk.domain.statictopology.model.electricity.consumption;

import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;

/**
 * A generic user of energy, modeled as a point of consumption on the power system.
 */
public final class EnergyConsumer extends ConductingEquipment {

   private static final long serialVersionUID = 1L;

   public static final class EnergyConsumerBuilder extends ConductingEquipmentBuilder<EnergyConsumer, EnergyConsumerBuilder> {

      @Override
      protected EnergyConsumer createInstance() {
         return new EnergyConsumer();
      }

      @Override
      protected EnergyConsumerBuilder thisBuilder() {
         return this;
      }

   }

}
