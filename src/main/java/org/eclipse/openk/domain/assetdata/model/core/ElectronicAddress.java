/*
 * Entity holding the e-mail addresses and the single web address of a contactable entity; it
 * extends AbstractEntity, while each EmailAddress is a plain serializable value inside it.
 */
package org.eclipse.openk.domain.assetdata.model.core;

import java.util.List;

import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * The e-mail addresses and the web address of an organisation or location.
 */
public class ElectronicAddress extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	private List<EmailAddress> emailAddresses;

	private String webAddress;

	public List<EmailAddress> getEmailAddresses() {
		return emailAddresses;
	}

	public void setEmailAddresses(final List<EmailAddress> value) {
		// Keeps the caller's list reference as is; null stays null.
		emailAddresses = value;
	}

	public String getWebAddress() {
		return webAddress;
	}

	public void setWebAddress(final String value) {
		webAddress = value;
	}
}
