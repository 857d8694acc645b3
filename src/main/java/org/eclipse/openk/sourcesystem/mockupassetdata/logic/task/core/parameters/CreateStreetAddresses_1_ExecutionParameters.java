package org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core.parameters;

import java.util.List;
import java.util.UUID;

import org.eclipse.openk.domain.assetdata.model.core.AddressType;

/**
 * What street addresses are created from: parallel lists in which position i holds the id, the
 * address type, the street row (name, number) and the town row (country, name, state) of the i-th
 * address; postal code and post office box hold for every address.
 */
public class CreateStreetAddresses_1_ExecutionParameters {

	private List<AddressType> addressTypes;

	private String postalCode;

	private String postOfficeBox;

	private List<UUID> streetAddressUuids;

	private List<String[]> streetValues;

	private List<String[]> townValues;

	public List<AddressType> getAddressTypes() {
		return addressTypes;
	}

	public void setAddressTypes(final List<AddressType> value) {
		addressTypes = value;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(final String value) {
		postalCode = value;
	}

	public String getPostOfficeBox() {
		return postOfficeBox;
	}

	public void setPostOfficeBox(final String value) {
		postOfficeBox = value;
	}

	public List<UUID> getStreetAddressUuids() {
		return streetAddressUuids;
	}

	public void setStreetAddressUuids(final List<UUID> value) {
		streetAddressUuids = value;
	}

	public List<String[]> getStreetValues() {
		return streetValues;
	}

	public void setStreetValues(final List<String[]> value) {
		streetValues = value;
	}

	public List<String[]> getTownValues() {
		return townValues;
	}

	public void setTownValues(final List<String[]> value) {
		townValues = value;
	}
}
