package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

/**
 * The type of a power system resource, such as a line or substation type, named by its name.
 */
public class PSRType extends IdentifiedObject {
}
