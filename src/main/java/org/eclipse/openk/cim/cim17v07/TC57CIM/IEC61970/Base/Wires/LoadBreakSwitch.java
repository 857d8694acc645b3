package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Wires;

/**
 * A switch able to break currents under normal conditions.
 */
public class LoadBreakSwitch extends Switch {
}
