package org.eclipse.openk.sourcesystem.mockupassetdata.adapter.mapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.ElectronicAddress;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.PostalAddress;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.StreetAddress;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.StreetDetail;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.TelephoneNumber;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61968.Common.TownDetail;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;
import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.assetdata.model.core.AddressType;
import org.eclipse.openk.domain.assetdata.model.core.EmailAddress;
import org.eclipse.openk.service.adapter.mapper.AbstractMapper;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperConfiguration;
import org.eclipse.openk.service.model.ModelUtilities;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Base of the mappers from asset data to CIM 17v07: each entity becomes one CIM object with the
 * entity's key id as mRID, its name and description, and the attributes the subclass sets. A null
 * or empty source gives null. The helpers turn the contact data into the CIM compounds.
 *
 * @param <S> the asset data entity type
 * @param <D> the CIM class
 */
public abstract class Abstract_AssetData_Cim17v07_Mapper<S extends IEntity, D extends IdentifiedObject>
extends AbstractMapper<MapperConfiguration, Collection<S>, Collection<D>, NoParameters> {

	private final Supplier<D> destinationFactory;

	protected Abstract_AssetData_Cim17v07_Mapper(final IServiceContext context, final Supplier<D> destinationFactory) throws IllegalArgumentException {
		super(context);

		this.destinationFactory = destinationFactory;
	}

	@Override
	public Collection<D> map(final Collection<S> source, final NoParameters parameters) throws IllegalArgumentException, IOException {
		List<D> result = null;

		if(CollectionUtilities.hasContent(source)) {
			result = new ArrayList<>(source.size());

			for(S entity : source) {
				D destination = toReference(entity, destinationFactory);

				if(destination != null) {
					destination.setName(entity.getName());
					destination.setDescription(entity.getDescription());
					setAttributes(entity, destination);
				}

				result.add(destination);
			}
		}

		return result;
	}

	/**
	 * Sets the attributes of the CIM object beyond mRID, name and description.
	 */
	protected abstract void setAttributes(S source, D destination);

	/**
	 * A new CIM object that carries only the mRID of the entity; null without an entity.
	 */
	protected static <R extends IdentifiedObject> R toReference(final IEntity entity, final Supplier<R> factory) {
		R result = null;

		if(entity != null) {
			result = factory.get();
			result.setMRID(ModelUtilities.extractIdentifierAsString(entity));
		}

		return result;
	}

	/**
	 * The first e-mail address goes to email1, the second to email2.
	 */
	protected static ElectronicAddress toElectronicAddress(final org.eclipse.openk.domain.assetdata.model.core.ElectronicAddress value) {
		ElectronicAddress result = null;

		if(value != null) {
			List<EmailAddress> emailAddresses = value.getEmailAddresses();

			result = new ElectronicAddress();
			result.setEmail1(toEmail(emailAddresses, 0));
			result.setEmail2(toEmail(emailAddresses, 1));
			result.setWeb(value.getWebAddress());
		}

		return result;
	}

	private static String toEmail(final List<EmailAddress> values, final int index) {
		return values == null || index >= values.size() || values.get(index) == null ? null : values.get(index).getEmail();
	}

	/**
	 * The telephone number at the position of the list (phone1 is 0, phone2 is 1), or null.
	 */
	protected static TelephoneNumber toTelephoneNumber(final List<org.eclipse.openk.domain.assetdata.model.core.TelephoneNumber> values, final int index) {
		TelephoneNumber result = null;

		if(values != null && index < values.size() && values.get(index) != null) {
			org.eclipse.openk.domain.assetdata.model.core.TelephoneNumber value = values.get(index);

			result = new TelephoneNumber();
			result.setCityCode(value.getCityCode());
			result.setDialOut(value.getDialOut());
			result.setExtension(value.getExtension());
			result.setInternationalPrefix(value.getInternationalPrefix());
			result.setLocalNumber(value.getNumber());
		}

		return result;
	}

	/**
	 * The first street address of the type, or null.
	 */
	protected static org.eclipse.openk.domain.assetdata.model.core.StreetAddress findStreetAddress(final List<org.eclipse.openk.domain.assetdata.model.core.StreetAddress> values, final AddressType type) {
		if(values != null) {
			for(org.eclipse.openk.domain.assetdata.model.core.StreetAddress value : values) {
				if(value != null && value.getAddressType() == type) {
					return value;
				}
			}
		}

		return null;
	}

	protected static StreetAddress toStreetAddress(final org.eclipse.openk.domain.assetdata.model.core.StreetAddress value) {
		StreetAddress result = null;

		if(value != null) {
			result = new StreetAddress();
			result.setPoBox(value.getPostOfficeBox());
			result.setPostalCode(value.getPostalCode());
			result.setStreetDetail(toStreetDetail(value.getStreetDetail()));
			result.setTownDetail(toTownDetail(value.getTownDetail()));
		}

		return result;
	}

	protected static PostalAddress toPostalAddress(final org.eclipse.openk.domain.assetdata.model.core.StreetAddress value) {
		PostalAddress result = null;

		if(value != null) {
			result = new PostalAddress();
			result.setPoBox(value.getPostOfficeBox());
			result.setPostalCode(value.getPostalCode());
			result.setStreetDetail(toStreetDetail(value.getStreetDetail()));
			result.setTownDetail(toTownDetail(value.getTownDetail()));
		}

		return result;
	}

	private static StreetDetail toStreetDetail(final org.eclipse.openk.domain.assetdata.model.core.StreetDetail value) {
		StreetDetail result = null;

		if(value != null) {
			result = new StreetDetail();
			result.setName(value.getName());
			result.setNumber(value.getNumber());
		}

		return result;
	}

	private static TownDetail toTownDetail(final org.eclipse.openk.domain.assetdata.model.core.TownDetail value) {
		TownDetail result = null;

		if(value != null) {
			result = new TownDetail();
			result.setCountry(value.getCountry());
			result.setName(value.getName());
			result.setStateOrProvince(value.getState());
		}

		return result;
	}
}
