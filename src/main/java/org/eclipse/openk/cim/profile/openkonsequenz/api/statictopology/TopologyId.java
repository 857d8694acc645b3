package org.eclipse.openk.cim.profile.openkonsequenz.api.statictopology;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;

/**
 * The identity of a static topology: its mRID is the topology id.
 */
public class TopologyId extends IdentifiedObject {
}
