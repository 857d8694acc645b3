package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common;

import org.eclipse.openk.common.dataexchange.cim.ICimEntity;

/**
 * Electronic addresses: up to two e-mail addresses and a web address (CIM compound ElectronicAddress).
 */
public class ElectronicAddress implements ICimEntity {

	private String email1;

	private String email2;

	private String web;

	public String getEmail1() {
		return email1;
	}

	public void setEmail1(final String value) {
		email1 = value;
	}

	public String getEmail2() {
		return email2;
	}

	public void setEmail2(final String value) {
		email2 = value;
	}

	public String getWeb() {
		return web;
	}

	public void setWeb(final String value) {
		web = value;
	}
}
