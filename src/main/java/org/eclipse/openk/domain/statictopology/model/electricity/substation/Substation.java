/*
 * Models a substation as an equipment container that also carries a topological resource type,
 * read and written through the ITopologicalResourceTypeProvider getter and setter. The type can be
 * set after construction with setType or while building with SubstationBuilder.withType. Cloning
 * carries it over to the copy as a shared reference.
 */
package org.eclipse.openk.domain.statictopology.model.electricity.substation;

import org.eclipse.openk.common.model.attribute.relation.annotations.AssociationType;
import org.eclipse.openk.common.model.attribute.relation.annotations.Relation;
import org.eclipse.openk.common.model.attribute.relation.annotations.RelationType;
import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResourceTypeProvider;
import org.eclipse.openk.domain.statictopology.model.core.TopologicalResourceType;
import org.eclipse.openk.domain.statictopology.model.electricity.EquipmentContainer;

public final class Substation extends EquipmentContainer implements ITopologicalResourceTypeProvider {

   private static final long  serialVersionUID = 1L;

   /**
    * Aggregation, many-to-one: several substations can hold the same TopologicalResourceType
    * object, and only the reference is stored here.
    */
   @Relation(associationType = AssociationType.Aggregation, referenceType = TopologicalResourceType.class, relationType = RelationType.ManyToOne)
   private TopologicalResourceType type;

   @Override
   protected void completeClone(final Object clone) throws CloneNotSupportedException {

      // Finishes the inherited clone steps before setting the type, so the clone and the original
      // end up sharing one TopologicalResourceType object.
      super.completeClone(clone);

      ((Substation) clone).type = this.type;

   }

   @Override
   public TopologicalResourceType getType() {
      return this.type;
   }

   @Override
   public void setType(final TopologicalResourceType value) {
      this.type = value;
   }

   public static final class SubstationBuilder extends EquipmentContainerBuilder<Substation, SubstationBuilder> {

      @Override
      protected Substation createInstance() {
         return new Substation();
      }

      @Override
      protected SubstationBuilder thisBuilder() {
         return this;
      }

      /**
       * Writes straight into the builder's instance under construction without going through
       * setType; passing null leaves the type unset.
       */
      public SubstationBuilder withType(final TopologicalResourceType value) {
         instance.type = value;
         return thisBuilder();
      }

   }

}
