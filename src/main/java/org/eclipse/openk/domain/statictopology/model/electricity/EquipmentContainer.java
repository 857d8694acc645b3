/*
 * An abstract container entity that holds a map of equipments by key, a list of sub containers and
 * one reference to a super container. Getters hand out the held collections themselves. Setters
 * store the given ones without copying them or setting back references, so a caller that links a
 * child must also set the child's own side. Cloning gives the clone new collections over the same
 * members, and the concrete containers add only their builders.
 */
package org.eclipse.openk.domain.statictopology.model.electricity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.model.attribute.relation.annotations.AssociationType;
import org.eclipse.openk.common.model.attribute.relation.annotations.Relation;
import org.eclipse.openk.common.model.attribute.relation.annotations.RelationType;
import org.eclipse.openk.domain.statictopology.model.core.IEquipment;
import org.eclipse.openk.domain.statictopology.model.core.IEquipmentContainer;

/**
 * Groups equipments and sub containers; regions, substations, voltage levels, bays, lines and
 * plants are containers.
 */
public abstract class EquipmentContainer extends PowerSystemResource implements IEquipmentContainer {

   private static final long           serialVersionUID  = 1L;

   /**
    * Each PROPERTY_ constant must stay equal to the name of the field that follows it.
    */
   public static final String          PROPERTY_EQUIPMENTS                 = "equipments";
   @Relation(associationType = AssociationType.Aggregation, referenceType = IEquipment.class, relationType = RelationType.OneToMany)
   private Map<Key, IEquipment>        equipments;

   public static final String          PROPERTY_SUB_EQUIPMENT_CONTAINERS   = "subEquipmentContainers";
   /**
    * A list, so order is kept and the same container may appear twice; only the equipments are
    * keyed.
    */
   @Relation(associationType = AssociationType.Aggregation, referenceType = IEquipmentContainer.class, relationType = RelationType.OneToMany)
   private List<IEquipmentContainer>   subEquipmentContainers;

   public static final String          PROPERTY_SUPER_EQUIPMENT_CONTAINER  = "superEquipmentContainer";
   /**
    * For example the sub-geographical region of a substation, or the region of a
    * sub-geographical region.
    */
   @Relation(associationType = AssociationType.Aggregation, referenceType = IEquipmentContainer.class, relationType = RelationType.ManyToOne)
   private IEquipmentContainer         superEquipmentContainer;

   /**
    * The clone gets its own map and list of the same members.
    */
   @Override
   protected void completeClone(final Object clone) throws CloneNotSupportedException {

      // The base class's copy step runs first. For example, with two equipments in this map, the
      // clone's map also holds those two; putting a third into the clone's map leaves this map at
      // two. Null collections stay null.
      super.completeClone(clone);

      ((EquipmentContainer) clone).equipments = (this.equipments == null) ? null : new LinkedHashMap<>(this.equipments);
      ((EquipmentContainer) clone).subEquipmentContainers = (this.subEquipmentContainers == null) ? null : new ArrayList<>(this.subEquipmentContainers);
      ((EquipmentContainer) clone).superEquipmentContainer = this.superEquipmentContainer;

   }

   /**
    * Null until set, as the field is not initialised here.
    */
   @Override
   public Map<Key, IEquipment> getEquipments() {
      return this.equipments;
   }

   @Override
   public List<IEquipmentContainer> getSubEquipmentContainers() {
      return this.subEquipmentContainers;
   }

   @Override
   public IEquipmentContainer getSuperEquipmentContainer() {
      return this.superEquipmentContainer;
   }

   @Override
   public void setEquipments(final Map<Key, IEquipment> value) {
      this.equipments = value;
   }

   @Override
   public void setSubEquipmentContainers(final List<IEquipmentContainer> value) {
      this.subEquipmentContainers = value;
   }

   @Override
   public void setSuperEquipmentContainer(final IEquipmentContainer value) {
      this.superEquipmentContainer = value;
   }

   public abstract static class EquipmentContainerBuilder<E extends EquipmentContainer, B extends EquipmentContainerBuilder<E, B>>
         extends PowerSystemResourceBuilder<E, B> {

   }

}
