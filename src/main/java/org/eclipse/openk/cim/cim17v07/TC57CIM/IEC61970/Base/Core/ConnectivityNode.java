package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

/**
 * The point where terminals are connected with zero impedance.
 */
public class ConnectivityNode extends IdentifiedObject {
}
