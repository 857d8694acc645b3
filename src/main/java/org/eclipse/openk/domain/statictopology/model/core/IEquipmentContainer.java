package org.eclipse.openk.domain.statictopology.model.core;

import java.util.List;
import java.util.Map;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * A container of equipments and of sub containers, itself part of at most one super container.
 * The getters return the held map and list themselves, so callers may add to them.
 */
public interface IEquipmentContainer extends IEntity {

   Map<Key, IEquipment> getEquipments();

   void setEquipments(Map<Key, IEquipment> value);

   List<IEquipmentContainer> getSubEquipmentContainers();

   void setSubEquipmentContainers(List<IEquipmentContainer> value);

   IEquipmentContainer getSuperEquipmentContainer();

   void setSuperEquipmentContainer(IEquipmentContainer value);

}
