package org.eclipse.openk.domain.statictopology.model.electricity.line;

import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;

/**
 * A wire or combination of wires that carries alternating current between two points of the power system.
 */
public final class AcLineSegment extends ConductingEquipment {

   private static final long serialVersionUID = 1L;

   public static final class AcLineSegmentBuilder extends ConductingEquipmentBuilder<AcLineSegment, AcLineSegmentBuilder> {

      @Override
      protected AcLineSegment createInstance() {
         return new AcLineSegment();
      }

      @Override
      protected AcLineSegmentBuilder thisBuilder() {
         return this;
      }

   }

}
