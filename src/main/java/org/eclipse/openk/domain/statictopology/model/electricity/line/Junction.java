package org.eclipse.openk.domain.statictopology.model.electricity.line;

/**
 * A point where one or more conducting equipments are connected with zero resistance.
 */
public final class Junction extends AbstractConnector {

   private static final long serialVersionUID = 1L;

   public static final class JunctionBuilder extends AbstractConnectorBuilder<Junction, JunctionBuilder> {

      @Override
      protected Junction createInstance() {
         return new Junction();
      }

      @Override
      protected JunctionBuilder thisBuilder() {
         return this;
      }

   }

}
