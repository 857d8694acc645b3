package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

/**
 * A connection point of a conducting equipment, joined to others through a connectivity node.
 */
public class Terminal extends IdentifiedObject {

	private ConnectivityNode connectivityNode;

	public ConnectivityNode getConnectivityNode() {
		return connectivityNode;
	}

	public void setConnectivityNode(final ConnectivityNode value) {
		connectivityNode = value;
	}
}
