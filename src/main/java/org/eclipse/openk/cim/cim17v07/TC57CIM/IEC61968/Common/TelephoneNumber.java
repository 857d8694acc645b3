/*
 * Keeps a telephone number as five separate string parts. Nothing here joins them into one
 * dialable number or checks their format, and each part is null until set.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common;

import org.eclipse.openk.common.dataexchange.cim.ICimEntity;

/**
 * A telephone number in its parts (CIM compound TelephoneNumber).
 */
public class TelephoneNumber implements ICimEntity {

	private String cityCode;

	private String dialOut;

	private String extension;

	/**
	 * Strings keep leading zeros, so a prefix such as "0049" stays as written.
	 */
	private String internationalPrefix;

	private String localNumber;

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(final String value) {
		cityCode = value;
	}

	public String getDialOut() {
		return dialOut;
	}

	public void setDialOut(final String value) {
		dialOut = value;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(final String value) {
		extension = value;
	}

	public String getInternationalPrefix() {
		return internationalPrefix;
	}

	public void setInternationalPrefix(final String value) {
		internationalPrefix = value;
	}

	public String getLocalNumber() {
		return localNumber;
	}

	public void setLocalNumber(final String value) {
		localNumber = value;
	}
}
