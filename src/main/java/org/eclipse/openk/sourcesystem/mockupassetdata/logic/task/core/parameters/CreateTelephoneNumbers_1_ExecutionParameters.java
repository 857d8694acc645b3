package org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core.parameters;

import java.util.List;
import java.util.UUID;

/**
 * What telephone numbers are created from: parallel lists in which position i holds the id and
 * the row (city code, dial out, extension, international prefix, number) of the i-th number.
 */
public class CreateTelephoneNumbers_1_ExecutionParameters {

	private List<UUID> telephoneNumberUuids;

	private List<String[]> telephoneNumberValues;

	public List<UUID> getTelephoneNumberUuids() {
		return telephoneNumberUuids;
	}

	public void setTelephoneNumberUuids(final List<UUID> value) {
		telephoneNumberUuids = value;
	}

	public List<String[]> getTelephoneNumberValues() {
		return telephoneNumberValues;
	}

	public void setTelephoneNumberValues(final List<String[]> value) {
		telephoneNumberValues = value;
	}
}
