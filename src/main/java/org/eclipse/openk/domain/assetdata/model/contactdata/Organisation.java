package org.eclipse.openk.domain.assetdata.model.contactdata;

import org.eclipse.openk.domain.assetdata.model.core.AbstractContactableEntity;

/**
 * An organisation, for example the owner of assets, with its contact data.
 */
public final class Organisation extends AbstractContactableEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Builds an organisation.
	 */
	public static final class OrganisationBuilder extends AbstractContactableEntityBuilder<Organisation, OrganisationBuilder> {

		@Override
		protected Organisation createInstance() {
			return new Organisation();
		}

		@Override
		protected OrganisationBuilder thisBuilder() {
			return this;
		}
	}
}
