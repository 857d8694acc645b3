package org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core.parameters;

import java.util.List;
import java.util.UUID;

import org.eclipse.openk.domain.assetdata.model.core.EmailAddress;

/**
 * What electronic addresses are created from: parallel lists in which position i holds the id,
 * the e-mail addresses and the web address of the i-th electronic address.
 */
public class CreateElectronicAddresses_1_ExecutionParameters {

	private List<UUID> electronicAddressUuids;

	private List<List<EmailAddress>> emails;

	private List<String> webAddresses;

	public List<UUID> getElectronicAddressUuids() {
		return electronicAddressUuids;
	}

	public void setElectronicAddressUuids(final List<UUID> value) {
		electronicAddressUuids = value;
	}

	public List<List<EmailAddress>> getEmails() {
		return emails;
	}

	public void setEmails(final List<List<EmailAddress>> value) {
		emails = value;
	}

	public List<String> getWebAddresses() {
		return webAddresses;
	}

	public void setWebAddresses(final List<String> value) {
		webAddresses = value;
	}
}
