package org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core;

import java.util.List;

import org.eclipse.openk.common.dataexchange.cim.ICimEntity;

/**
 * Root of the CIM classes that carry an identity. Each field is named after its CIM property.
 */
public class IdentifiedObject implements ICimEntity {

	private String mRID;

	private String name;

	private String description;

	private List<Name> names;

	public String getMRID() {
		return mRID;
	}

	public void setMRID(final String value) {
		mRID = value;
	}

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		name = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String value) {
		description = value;
	}

	public List<Name> getNames() {
		return names;
	}

	public void setNames(final List<Name> value) {
		names = value;
	}
}
