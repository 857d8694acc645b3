/*
 * Lists the three values a PetersenCoil's mode field can hold.
 */
package org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding;

public enum PetersenCoilModeKind {
   automaticPositioning,
   fixed,
   manual
}
