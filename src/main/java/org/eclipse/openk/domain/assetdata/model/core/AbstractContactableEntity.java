/*
 * Shared base for entities that carry contact data: one electronic address plus lists of telephone
 * numbers and street addresses. Its generic builder adds matching with-methods that return
 * thisBuilder(), so Organisation and Location inherit them and keep chaining on their own builder
 * type.
 */
package org.eclipse.openk.domain.assetdata.model.core;

import java.util.List;

import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * Base of the entities that can be reached: an electronic address, street addresses and
 * telephone numbers.
 */
public abstract class AbstractContactableEntity extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	private ElectronicAddress electronicAddress;

	/**
	 * Null until set; no empty list is created here.
	 */
	private List<TelephoneNumber> phones;

	private List<StreetAddress> streetAddresses;

	public ElectronicAddress getElectronicAddress() {
		return electronicAddress;
	}

	public void setElectronicAddress(final ElectronicAddress value) {
		electronicAddress = value;
	}

	public List<TelephoneNumber> getPhones() {
		return phones;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show in the
	 * entity.
	 */
	public void setPhones(final List<TelephoneNumber> value) {
		phones = value;
	}

	public List<StreetAddress> getStreetAddresses() {
		return streetAddresses;
	}

	public void setStreetAddresses(final List<StreetAddress> value) {
		streetAddresses = value;
	}

	/**
	 * Builds a contactable entity; adds the contact properties to the entity builder.
	 */
	public abstract static class AbstractContactableEntityBuilder<E extends AbstractContactableEntity, B extends AbstractContactableEntityBuilder<E, B>>
	extends AbstractEntityBuilder<E, B> {

		public B withElectronicAddress(final ElectronicAddress value) {
			instance.setElectronicAddress(value);
			// thisBuilder() rather than this returns B, the concrete subclass builder, so a
			// subclass method can follow in the chain.
			return thisBuilder();
		}

		public B withPhones(final List<TelephoneNumber> value) {
			instance.setPhones(value);
			return thisBuilder();
		}

		public B withStreetAddresses(final List<StreetAddress> value) {
			instance.setStreetAddresses(value);
			return thisBuilder();
		}
	}
}
