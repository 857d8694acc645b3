package org.eclipse.openk.domain.statictopology.model.electricity;

import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResource;
import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * Base of the electrical resources: equipments and equipment containers.
 */
public abstract class PowerSystemResource extends AbstractEntity implements ITopologicalResource {

   private static final long serialVersionUID = 1L;

   /**
    * Left open with self-typed generics so every subclass builder returns its own type.
    */
   public abstract static class PowerSystemResourceBuilder<E extends PowerSystemResource, B extends PowerSystemResourceBuilder<E, B>>
         extends AbstractEntityBuilder<E, B> {
   }

}
