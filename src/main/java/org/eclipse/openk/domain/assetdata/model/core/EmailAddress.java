package org.eclipse.openk.domain.assetdata.model.core;

import java.io.Serializable;

/**
 * One e-mail address of an electronic address.
 */
public class EmailAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	private String email;

	public String getEmail() {
		return email;
	}

	public void setEmail(final String value) {
		email = value;
	}
}
