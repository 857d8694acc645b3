package org.eclipse.openk.domain.statictopology.model.core;

import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * An equipment, held by at most one equipment container. Kept apart from IEquipmentContainer:
 * no type is both.
 */
public interface IEquipment extends IEntity {

   IEquipmentContainer getEquipmentContainer();

   void setEquipmentContainer(IEquipmentContainer value);

}
