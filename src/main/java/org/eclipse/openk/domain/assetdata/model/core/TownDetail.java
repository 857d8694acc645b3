/*
 * Plain serializable value for the town part of a street address, with country, town name and
 * state as free text; StreetAddress holds it directly rather than as a separate entity.
 */
package org.eclipse.openk.domain.assetdata.model.core;

import java.io.Serializable;

/**
 * The town part of a street address: country, town name and state.
 */
public class TownDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String country;

	private String name;

	private String state;

	public String getCountry() {
		return country;
	}

	public void setCountry(final String value) {
		country = value;
	}

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		name = value;
	}

	public String getState() {
		return state;
	}

	public void setState(final String value) {
		state = value;
	}
}
