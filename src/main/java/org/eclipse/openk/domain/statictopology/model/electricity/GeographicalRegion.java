package org.eclipse.openk.domain.statictopology.model.electricity;

/**
 * A geographical region of a power system network; it contains sub-geographical regions.
 */
public final class GeographicalRegion extends EquipmentContainer {

   private static final long serialVersionUID = 1L;

   public static final class GeographicalRegionBuilder extends EquipmentContainerBuilder<GeographicalRegion, GeographicalRegionBuilder> {

      @Override
      protected GeographicalRegion createInstance() {
         return new GeographicalRegion();
      }

      @Override
      protected GeographicalRegionBuilder thisBuilder() {
         return this;
      }

   }

}
