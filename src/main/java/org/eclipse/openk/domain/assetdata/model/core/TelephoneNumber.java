/*
 * Entity storing a telephone number split into international prefix, dial-out, city code, local
 * number and extension, each set and read on its own.
 */
package org.eclipse.openk.domain.assetdata.model.core;

import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * A telephone number of an organisation or location, in its parts.
 */
public class TelephoneNumber extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Strings rather than numbers, so leading zeros and symbols in any part keep their exact form.
	 */
	private String cityCode;

	/**
	 * Each setter stores its part as given; nothing here joins the parts into one number or checks
	 * them.
	 */
	private String dialOut;

	private String extension;

	private String internationalPrefix;

	private String number;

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

	/**
	 * The local number, without prefixes, city code and extension.
	 */
	public String getNumber() {
		return number;
	}

	public void setNumber(final String value) {
		number = value;
	}
}
