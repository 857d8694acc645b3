package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

/**
 * A geographical region of a power system network model.
 */
public class GeographicalRegion extends IdentifiedObject {
}
