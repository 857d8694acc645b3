package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

/**
 * A resource of the power system.
 */
public class PowerSystemResource extends IdentifiedObject {
}
