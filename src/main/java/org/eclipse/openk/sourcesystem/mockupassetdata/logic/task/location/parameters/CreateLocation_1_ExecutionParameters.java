/*
 * Holds everything the location task copies into a Location, as plain mutable fields with getters
 * and setters: the UUID for its key, a name, one electronic address, lists of street addresses and
 * telephone numbers, and a position given as a coordinate reference system plus x and y strings.
 * No setter checks or copies its value, so the lists are kept by reference and later changes to
 * them show through.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.location.parameters;

import java.util.List;
import java.util.UUID;

import org.eclipse.openk.domain.assetdata.model.core.ElectronicAddress;
import org.eclipse.openk.domain.assetdata.model.core.StreetAddress;
import org.eclipse.openk.domain.assetdata.model.core.TelephoneNumber;

/**
 * What a location is created from: its id, its name, its contact data and its position.
 */
public class CreateLocation_1_ExecutionParameters {

	private String coordinateReferenceSystem;

	private ElectronicAddress electronicAddress;

	private UUID locationUuid;

	private String name;

	/**
	 * Spelled streetAdresses in the field and in both accessors; the location task reads it
	 * through getStreetAdresses, so a rename must cover all three.
	 */
	private List<StreetAddress> streetAdresses;

	private List<TelephoneNumber> telephoneNumbers;

	/**
	 * The x and y positions stay strings here and are passed on unparsed, together with
	 * coordinateReferenceSystem.
	 */
	private String xPosition;

	private String yPosition;

	public String getCoordinateReferenceSystem() {
		return coordinateReferenceSystem;
	}

	public void setCoordinateReferenceSystem(final String value) {
		coordinateReferenceSystem = value;
	}

	public ElectronicAddress getElectronicAddress() {
		return electronicAddress;
	}

	public void setElectronicAddress(final ElectronicAddress value) {
		electronicAddress = value;
	}

	public UUID getLocationUuid() {
		return locationUuid;
	}

	public void setLocationUuid(final UUID value) {
		locationUuid = value;
	}

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		name = value;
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

	/**
	 * Because a lower-case x follows get and set, JavaBeans introspection names this property
	 * xPosition, the same as the field; the y accessors follow the same pattern.
	 */
	public String getxPosition() {
		return xPosition;
	}

	public void setxPosition(final String value) {
		xPosition = value;
	}

	public String getyPosition() {
		return yPosition;
	}

	public void setyPosition(final String value) {
		yPosition = value;
	}
}
