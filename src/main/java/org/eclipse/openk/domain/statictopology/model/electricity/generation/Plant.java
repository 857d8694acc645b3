/*
 * A concrete equipment container with no fields of its own. Its builder is typed to this class
 * through thisBuilder, creates a new plant in createInstance and inherits everything else.
 */
package org.eclipse.openk.domain.statictopology.model.electricity.generation;

import org.eclipse.openk.domain.statictopology.model.electricity.EquipmentContainer;

/**
 * A power plant, as the container of its generating equipment.
 */
public final class Plant extends EquipmentContainer {

   private static final long serialVersionUID = 1L;

   public static final class PlantBuilder extends EquipmentContainerBuilder<Plant, PlantBuilder> {

      @Override
      protected Plant createInstance() {
         return new Plant();
      }

      @Override
      protected PlantBuilder thisBuilder() {
         return this;
      }

   }

}
