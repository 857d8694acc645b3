/*
 * A concrete equipment container that adds no fields. Its builder keeps the chain typed to this
 * class, with createInstance returning a new region and thisBuilder returning the builder itself.
 */
package org.eclipse.openk.domain.statictopology.model.electricity;

/**
 * A part of a geographical region; it contains substations, lines and plants.
 */
public final class SubGeographicalRegion extends EquipmentContainer {

   private static final long serialVersionUID = 1L;

   public static final class SubGeographicalRegionBuilder extends EquipmentContainerBuilder<SubGeographicalRegion, SubGeographicalRegionBuilder> {

      @Override
      protected SubGeographicalRegion createInstance() {
         return new SubGeographicalRegion();
      }

      @Override
      protected SubGeographicalRegionBuilder thisBuilder() {
         return this;
      }

   }

}
