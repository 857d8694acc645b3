/*
 * A mutable holder with getters and setters only. MockUpAssetDataFactory sets every field before
 * running the "create-organisation" task, and CreateOrganisation_1_Task reads them back into the
 * builder. Nothing is validated, and unset fields stay null.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.contactdata.parameters;

import java.util.List;
import java.util.UUID;

import org.eclipse.openk.domain.assetdata.model.core.ElectronicAddress;
import org.eclipse.openk.domain.assetdata.model.core.StreetAddress;
import org.eclipse.openk.domain.assetdata.model.core.TelephoneNumber;

/**
 * What an organisation is created from: its id, its name and its contact data.
 */
public class CreateOrganisation_1_ExecutionParameters {

	/**
	 * May be null; the task passes it on as is.
	 */
	private ElectronicAddress electronicAddress;

	private String name;

	/**
	 * Together with the Organisation class, this becomes the key of the created organisation.
	 */
	private UUID organisationUuid;

	/**
	 * Passed to the builder's withStreetAddresses as given.
	 */
	private List<StreetAddress> streetAdresses;

	/**
	 * Passed to the builder's withPhones.
	 */
	private List<TelephoneNumber> telephoneNumbers;

	public ElectronicAddress getElectronicAddress() {
		return electronicAddress;
	}

	public void setElectronicAddress(final ElectronicAddress value) {
		electronicAddress = value;
	}

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		name = value;
	}

	public UUID getOrganisationUuid() {
		return organisationUuid;
	}

	public void setOrganisationUuid(final UUID value) {
		organisationUuid = value;
	}

	public List<StreetAddress> getStreetAdresses() {
		return streetAdresses;
	}

	public void setStreetAdresses(final List<StreetAddress> value) {
		streetAdresses = value;
	}

	public List<TelephoneNumber> getTelephoneNumbers() {
		return telephoneNumbers;
	}

	public void setTelephoneNumbers(final List<TelephoneNumber> value) {
		telephoneNumbers = value;
	}
}
