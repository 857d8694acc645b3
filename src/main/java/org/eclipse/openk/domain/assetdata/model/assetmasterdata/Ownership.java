/*
 * Entity linking an energy source to the organisation that owns it, with a fluent builder. Both
 * ends are held directly as object references, not by key, and stay null until set.
 */
package org.eclipse.openk.domain.assetdata.model.assetmasterdata;

import org.eclipse.openk.domain.assetdata.model.contactdata.Organisation;
import org.eclipse.openk.service.model.repository.model.AbstractEntity;

/**
 * Links the organisation that owns an energy source to that energy source.
 */
public final class Ownership extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	private EnergySource asset;

	private Organisation assetOwner;

	public EnergySource getAsset() {
		return asset;
	}

	public void setAsset(final EnergySource value) {
		asset = value;
	}

	public Organisation getAssetOwner() {
		return assetOwner;
	}

	public void setAssetOwner(final Organisation value) {
		assetOwner = value;
	}

	/**
	 * Builds an ownership.
	 */
	public static final class OwnershipBuilder extends AbstractEntityBuilder<Ownership, OwnershipBuilder> {

		@Override
		protected Ownership createInstance() {
			// Supplies the concrete object the inherited builder keeps as instance; the
			// with-methods below write into it.
			return new Ownership();
		}

		@Override
		protected OwnershipBuilder thisBuilder() {
			// Gives methods typed on the generic builder this concrete type back, so calls can
			// chain.
			return this;
		}

		public OwnershipBuilder withAsset(final EnergySource value) {
			// Sets the field on the instance under construction and returns the same builder, so
			// asset and owner can be given in either order.
			instance.setAsset(value);
			return this;
		}

		public OwnershipBuilder withAssetOwner(final Organisation value) {
			instance.setAssetOwner(value);
			return this;
		}
	}
}
