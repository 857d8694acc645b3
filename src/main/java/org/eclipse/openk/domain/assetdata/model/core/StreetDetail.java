package org.eclipse.openk.domain.assetdata.model.core;

import java.io.Serializable;

/**
 * The street part of a street address: street name and house number.
 */
public class StreetDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private String number;

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		name = value;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(final String value) {
		number = value;
	}
}
