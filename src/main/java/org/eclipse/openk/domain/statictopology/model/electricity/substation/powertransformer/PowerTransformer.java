/*
 * Models a transformer as conducting equipment with a list of PowerTransformerEnds and a vector
 * group string, and splits its terminals into high-order and low-order ones for IConverter. Both
 * terminal getters copy the terminal map's values and sort them with TerminalComparator by nominal
 * voltage, ascending. They then treat the last terminal as high order and the rest as low order.
 * The comparator finds each terminal's voltage by going from the terminal to its connecting
 * equipment and then to the end holding that same Terminal object.
 */
package org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.common.model.attribute.relation.annotations.Relation;
import org.eclipse.openk.common.model.attribute.relation.annotations.RelationType;
import org.eclipse.openk.domain.statictopology.model.core.IConverter;
import org.eclipse.openk.domain.statictopology.model.core.Terminal;
import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;

public final class PowerTransformer extends ConductingEquipment implements IConverter {

   private static final long           serialVersionUID                 = 1L;

   public static final String          PROPERTY_POWER_TRANSFORMER_ENDS  = "powerTransformerEnds";
   @Relation(referenceType = PowerTransformerEnd.class, relationType = RelationType.OneToMany)
   private List<PowerTransformerEnd>   powerTransformerEnds;

   public static final String          PROPERTY_VECTOR_GROUP            = "vectorGroup";
   private String                      vectorGroup;

   @Override
   protected void completeClone(final Object clone) throws CloneNotSupportedException {

      // The ends list goes through CollectionUtilities.createClone instead of reusing this list
      // reference, while the immutable vectorGroup string is shared as it is.
      super.completeClone(clone);

      ((PowerTransformer) clone).powerTransformerEnds = CollectionUtilities.<PowerTransformerEnd>createClone(this.powerTransformerEnds);
      ((PowerTransformer) clone).vectorGroup = this.vectorGroup;

   }

   /**
    * Calculate the high order terminals of this converter.
    *
    * @return A maybe null collection of terminals, which was identified to be the terminals connected with the high-order transformer end at this converter.
    */
   @Override
   public Collection<Terminal> getHighOrderTerminals() {

      final Collection<Terminal> result;

      // When getTerminals() has no content the result is null rather than an empty collection, so
      // callers must check for null.
      if (!CollectionUtilities.hasContent(getTerminals())) {
         result = null;
      } else {

         // Sorting works on this fresh list, so the terminal map itself is left as it was.
         final List<Terminal> sortedTerminals = new ArrayList<>(getTerminals().values());

         Collections.sort(sortedTerminals, new TerminalComparator());

         // A lone terminal has no partner at another voltage, so there is no high-order side and
         // null is returned; getLowOrderTerminals returns that terminal instead.
         if (sortedTerminals.size() == 1) {
            result = null;
         } else {
            // Example: terminals at 110, 20 and 10 sort to 10, 20, 110, and only the 110 terminal
            // is returned, in a one-element list. A terminal with no known voltage would sort last
            // and be the one returned here.
            result = CollectionUtilities.< Terminal > toList(CollectionUtilities.getLast(sortedTerminals));
         }

      }

      return result;

   }

   /**
    * Calculate the low order terminals of this converter.
    *
    * @return A maybe null collection of terminals, which was identified to be the terminals connected with the low-order transformer end at this converter.
    */
   @Override
   public Collection<Terminal> getLowOrderTerminals() {

      final Collection<Terminal> result;

      if (!CollectionUtilities.hasContent(getTerminals())) {
         result = null;
      } else {

         final List<Terminal> sortedTerminals = new ArrayList<>(getTerminals().values());

         Collections.sort(sortedTerminals, new TerminalComparator());

         // A single terminal counts as low order on its own; the sorted list holding it is
         // returned.
         if (sortedTerminals.size() == 1) {
            result = sortedTerminals;
         } else {
            // With 10, 20, 110 this returns the 10 and 20 terminals. subList is a view backed by
            // the local sorted list, which nothing else holds.
            result = sortedTerminals.subList(0, sortedTerminals.size() - 1);
         }

      }

      return result;

   }

   public List<PowerTransformerEnd> getPowerTransformerEnds() {
      return this.powerTransformerEnds;
   }

   /**
    * The vector group, or connection ID.
    */
   public String getVectorGroup() {
      return this.vectorGroup;
   }

   public void setPowerTransformerEnds(final List<PowerTransformerEnd> value) {
      this.powerTransformerEnds = value;
   }

   public void setVectorGroup(final String value) {
      this.vectorGroup = value;
   }

   public static final class PowerTransformerBuilder extends ConductingEquipmentBuilder<PowerTransformer, PowerTransformerBuilder> {

      @Override
      protected PowerTransformer createInstance() {
         return new PowerTransformer();
      }

      @Override
      protected PowerTransformerBuilder thisBuilder() {
         return this;
      }

      public PowerTransformerBuilder withPowerTransformerEnds(final List<PowerTransformerEnd> value) {
         instance.powerTransformerEnds = value;
         return thisBuilder();
      }

      public PowerTransformerBuilder withVectorGroup(final String value) {
         instance.vectorGroup = value;
         return thisBuilder();
      }

   }

   /**
    * Orders terminals by the nominal voltage of the transformer end attached to each; it also
    * implements Serializable alongside Comparator.
    */
   private static final class TerminalComparator implements Comparator<Terminal>, Serializable {

      private static final long serialVersionUID = 1L;

      @Override
      public int compare(final Terminal terminal1, final Terminal terminal2) {
         // Integer.compare is used rather than subtraction, which could overflow when one side is
         // Integer.MAX_VALUE.
         return Integer.compare(getNominalVoltage(terminal1), getNominalVoltage(terminal2));
      }

      private BaseVoltage getBaseVoltage(final Terminal terminal) {

         BaseVoltage result = null;

         if (terminal != null) {

            // The cast expects the terminal's connecting equipment to be a PowerTransformer.
            final PowerTransformer powerTransformer = (PowerTransformer)terminal.getConnectingEquipment();

            if (powerTransformer != null) {

               for (final PowerTransformerEnd powerTransformerEnd : CollectionUtilities.toSafeCollection(powerTransformer.getPowerTransformerEnds())) {

                  // Matches by identity, not equals. The first end holding this exact Terminal
                  // object supplies the base voltage; with no match the result stays null.
                  if (powerTransformerEnd.getTerminal() == terminal) {
                     result = powerTransformerEnd.getBaseVoltage();
                     break;
                  }

               }

            }

         }

         return result;

      }

      // Terminals without a known nominal voltage sort last
      private int getNominalVoltage(final Terminal terminal) {

         final BaseVoltage baseVoltage = getBaseVoltage(terminal);

         final int result;

         // Either a missing base voltage or a missing nominal voltage on it falls through to
         // MAX_VALUE.
         if ((baseVoltage != null) && (baseVoltage.getNominalVoltage() != null)) {
            result = baseVoltage.getNominalVoltage();
         } else {
            result = Integer.MAX_VALUE;
         }

         return result;

      }

   }

}
