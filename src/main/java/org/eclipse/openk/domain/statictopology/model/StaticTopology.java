package org.eclipse.openk.domain.statictopology.model;

import org.eclipse.openk.common.model.AbstractModelDefinition;

/**
 * The model definition of the static topology domain model (package
 * org.eclipse.openk.domain.statictopology.model).
 */
public final class StaticTopology extends AbstractModelDefinition {

   public static final StaticTopology INSTANCE = new StaticTopology();

   private StaticTopology() {
      super("statictopology", 1);
   }

}
