package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

/**
 * A resource of the power system; psrType is the PowerSystemResource.PSRType association.
 */
public class PowerSystemResource extends IdentifiedObject {

	private PSRType psrType;

	public PSRType getPsrType() {
		return psrType;
	}

	public void setPsrType(final PSRType value) {
		psrType = value;
	}
}
