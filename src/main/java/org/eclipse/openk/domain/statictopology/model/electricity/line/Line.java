/*
 * A concrete equipment container that adds no fields. The builder's createInstance makes a new
 * line and thisBuilder returns the builder itself, so chained calls keep the line builder type.
 */
package org.eclipse.openk.domain.statictopology.model.electricity.line;

import org.eclipse.openk.domain.statictopology.model.electricity.EquipmentContainer;

/**
 * A line, as the container of its line segments and junctions.
 */
public final class Line extends EquipmentContainer {

   private static final long serialVersionUID = 1L;

   public static final class LineBuilder extends EquipmentContainerBuilder<Line, LineBuilder> {

      @Override
      protected Line createInstance() {
         return new Line();
      }

      @Override
      protected LineBuilder thisBuilder() {
         return this;
      }

   }

}
