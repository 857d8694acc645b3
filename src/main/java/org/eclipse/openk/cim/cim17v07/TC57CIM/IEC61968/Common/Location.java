/*
 * Holds what is known about an asset's place: contact data, a main and a secondary address, and
 * position points whose coordinates are read in coordinateSystem. Each setter stores the reference
 * it is given, so shared objects stay shared, and every field is null until set.
 */
package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common;

import java.util.List;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;

/**
 * The place of an asset: contact data, coordinate system and position points.
 */
public class Location extends IdentifiedObject {

	private CoordinateSystem coordinateSystem;

	private ElectronicAddress electronicAddress;

	private StreetAddress mainAddress;

	private TelephoneNumber phone1;

	private TelephoneNumber phone2;

	/**
	 * Points are kept in list order, and each holds x and y as strings that nothing here parses.
	 */
	private List<PositionPoint> positionPoints;

	private StreetAddress secondaryAddress;

	public CoordinateSystem getCoordinateSystem() {
		return coordinateSystem;
	}

	public void setCoordinateSystem(final CoordinateSystem value) {
		coordinateSystem = value;
	}

	public ElectronicAddress getElectronicAddress() {
		return electronicAddress;
	}

	public void setElectronicAddress(final ElectronicAddress value) {
		electronicAddress = value;
	}

	public StreetAddress getMainAddress() {
		return mainAddress;
	}

	public void setMainAddress(final StreetAddress value) {
		mainAddress = value;
	}

	public TelephoneNumber getPhone1() {
		return phone1;
	}

	public void setPhone1(final TelephoneNumber value) {
		phone1 = value;
	}

	public TelephoneNumber getPhone2() {
		return phone2;
	}

	public void setPhone2(final TelephoneNumber value) {
		phone2 = value;
	}

	public List<PositionPoint> getPositionPoints() {
		return positionPoints;
	}

	/**
	 * The list itself is stored, not a copy, so later changes made through the caller's reference
	 * show through getPositionPoints.
	 */
	public void setPositionPoints(final List<PositionPoint> value) {
		positionPoints = value;
	}

	public StreetAddress getSecondaryAddress() {
		return secondaryAddress;
	}

	public void setSecondaryAddress(final StreetAddress value) {
		secondaryAddress = value;
	}
}
