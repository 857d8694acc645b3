package org.eclipse.openk.domain.statictopology.model.electricity.line;

import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;

/**
 * A conductor or group of conductors with negligible impedance that connects other conducting
 * equipment: busbar sections and junctions.
 */
public abstract class AbstractConnector extends ConductingEquipment {

   private static final long serialVersionUID = 1L;

   public abstract static class AbstractConnectorBuilder<E extends AbstractConnector, B extends AbstractConnectorBuilder<E, B>>
         extends ConductingEquipmentBuilder<E, B> {
   }

}
