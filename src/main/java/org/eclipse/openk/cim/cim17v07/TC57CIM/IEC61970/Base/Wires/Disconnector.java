package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

/**
 * A switch that changes connections when no or only a negligible current flows.
 */
public class Disconnector extends Switch {
}
