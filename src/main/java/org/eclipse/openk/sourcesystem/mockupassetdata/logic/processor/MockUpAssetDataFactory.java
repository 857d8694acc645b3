/*
 * create builds a short-lived instance that takes the task factory from the controller, then
 * insertInto builds leaf data first. Java evaluates every argument before the call, so electronic
 * addresses, telephone numbers and street addresses exist before the organisation or location that
 * holds them. Contact data and the two containers come from the private execute helper, which runs
 * a creation task chosen by scope. Energy sources and ownerships use their builders directly and
 * hold the location, organisation and energy source objects themselves. All ten objects then go to
 * the repository in one insert call, and any IOException from a task passes to the caller of
 * create.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.processor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.domain.assetdata.model.assetmasterdata.EnergySource;
import org.eclipse.openk.domain.assetdata.model.assetmasterdata.Ownership;
import org.eclipse.openk.domain.assetdata.model.contactdata.Organisation;
import org.eclipse.openk.domain.assetdata.model.core.AddressType;
import org.eclipse.openk.domain.assetdata.model.core.ElectronicAddress;
import org.eclipse.openk.domain.assetdata.model.core.EmailAddress;
import org.eclipse.openk.domain.assetdata.model.core.StreetAddress;
import org.eclipse.openk.domain.assetdata.model.core.TelephoneNumber;
import org.eclipse.openk.domain.assetdata.model.location.Location;
import org.eclipse.openk.service.core.logic.task.ITask;
import org.eclipse.openk.service.core.logic.task.ITaskFactory;
import org.eclipse.openk.service.core.logic.task.TaskConfiguration;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.contactdata.parameters.CreateOrganisation_1_ExecutionParameters;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core.parameters.CreateElectronicAddresses_1_ExecutionParameters;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core.parameters.CreateStreetAddresses_1_ExecutionParameters;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core.parameters.CreateTelephoneNumbers_1_ExecutionParameters;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.location.parameters.CreateLocation_1_ExecutionParameters;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.view.AbstractAssetDataView;

/**
 * Builds the mock asset data of the program at start and stores it in the repository
 * "asset-data": two organisations and two locations with street addresses, telephone numbers and
 * (but for one location) an electronic address, built by the creation tasks run by scope through
 * the task factory; three energy sources at those locations and the ownership of each.
 */
public final class MockUpAssetDataFactory {

	/**
	 * Given to every location, so all x and y positions are stated in this one reference system.
	 */
	private static final String COORDINATE_REFERENCE_SYSTEM = "EPSG:4326";
	/**
	 * COUNTRY and STATE fill the first and last cells of every town row; only the town name varies
	 * between calls.
	 */
	private static final String COUNTRY = "Deutschland";
	private static final String STATE = "Niedersachsen";

	/**
	 * Kept from the constructor so each execute call can create tasks without the controller.
	 */
	private final ITaskFactory taskFactory;

	/**
	 * Reads the task factory once; every creation task below is created through it.
	 */
	private MockUpAssetDataFactory(final IServiceLogicController<?> context) {
		super();

		taskFactory = context.getTaskFactory();
	}

	/**
	 * Builds the mock asset data and inserts it into the repository "asset-data" of the context.
	 */
	public static void create(final IServiceLogicController<?> context) throws IOException {
		// The instance lives only for this call; the same context supplies both the task factory
		// and the repository.
		new MockUpAssetDataFactory(context).insertInto(context);
	}

	private void insertInto(final IServiceLogicController<?> context) throws IOException {
		// The fixed UUIDs give the same keys on every run. The utility gets one electronic address
		// with a web address and two e-mails, and two numbers that differ only in extension (0 and
		// 100). It also gets a main street address and an additional post office box address with
		// no street.
		Organisation municipalUtility = createOrganisation("b3d1a6e2-5d8c-4f0e-9a61-0c2f7d4e8a01", "Stadtwerke Musterstadt GmbH",
				createElectronicAddress("b3d1a6e2-5d8c-4f0e-9a61-0c2f7d4e8a02", "https://www.stadtwerke-musterstadt.example",
						"info@stadtwerke-musterstadt.example", "netz@stadtwerke-musterstadt.example"),
				createTelephoneNumbers(new String[][] { { "441", "0", "0", "+49", "123450" }, { "441", "0", "100", "+49", "123450" } },
						"b3d1a6e2-5d8c-4f0e-9a61-0c2f7d4e8a03", "b3d1a6e2-5d8c-4f0e-9a61-0c2f7d4e8a04"),
				Arrays.asList(
						createStreetAddress(AddressType.Main, "26121", null, "Musterstadt", "Musterstraße", "1", "b3d1a6e2-5d8c-4f0e-9a61-0c2f7d4e8a05"),
						createStreetAddress(AddressType.Additional, "26105", "1001", "Musterstadt", null, null, "b3d1a6e2-5d8c-4f0e-9a61-0c2f7d4e8a06")));
		// One e-mail and a single number whose extension cell is null.
		Organisation windCooperative = createOrganisation("c4e2b7f3-6e9d-4a1f-8b72-1d3e8e5f9b01", "Bürgerwind Musterdorf eG",
				createElectronicAddress("c4e2b7f3-6e9d-4a1f-8b72-1d3e8e5f9b02", "https://www.buergerwind-musterdorf.example",
						"kontakt@buergerwind-musterdorf.example"),
				createTelephoneNumbers(new String[][] { { "4402", "0", null, "+49", "98765" } }, "c4e2b7f3-6e9d-4a1f-8b72-1d3e8e5f9b03"),
				Arrays.asList(createStreetAddress(AddressType.Main, "26188", null, "Musterdorf", "Windweg", "5", "c4e2b7f3-6e9d-4a1f-8b72-1d3e8e5f9b04")));
		// This electronic address has no web address, and the two coordinates are passed as
		// strings.
		Location solarPark = createLocation("d5f3c8a4-7fae-4b2a-9c83-2e4f9f6a0c01", "Solarpark Am Deich",
				createElectronicAddress("d5f3c8a4-7fae-4b2a-9c83-2e4f9f6a0c02", null, "solarpark@stadtwerke-musterstadt.example"),
				createTelephoneNumbers(new String[][] { { "441", "0", "300", "+49", "123450" } }, "d5f3c8a4-7fae-4b2a-9c83-2e4f9f6a0c03"),
				Arrays.asList(createStreetAddress(AddressType.Main, "26121", null, "Musterstadt", "Am Deich", "12", "d5f3c8a4-7fae-4b2a-9c83-2e4f9f6a0c04")),
				"8.2146", "53.1435");
		// No electronic address at all: null goes straight into the location parameters.
		Location windPark = createLocation("e6a4d9b5-8abf-4c3b-8d94-3f5a0a7b1d01", "Windpark Musterdorf",
				null,
				createTelephoneNumbers(new String[][] { { "4402", "0", "20", "+49", "98765" } }, "e6a4d9b5-8abf-4c3b-8d94-3f5a0a7b1d02"),
				Arrays.asList(
						createStreetAddress(AddressType.Main, "26188", null, "Musterdorf", "Feldweg", "3", "e6a4d9b5-8abf-4c3b-8d94-3f5a0a7b1d03"),
						createStreetAddress(AddressType.Additional, "26188", null, "Musterdorf", "Feldweg", "7", "e6a4d9b5-8abf-4c3b-8d94-3f5a0a7b1d04")),
				"8.0413", "53.0872");
		// The energy sources hold the location objects built above; both turbines share the wind
		// park.
		EnergySource photovoltaics = createEnergySource("f7b5eac6-9bc0-4d4c-9ea5-4a6b1b8c2e01", "PV-Anlage Am Deich", solarPark);
		EnergySource windTurbine1 = createEnergySource("f7b5eac6-9bc0-4d4c-9ea5-4a6b1b8c2e02", "Windenergieanlage WEA 1", windPark);
		EnergySource windTurbine2 = createEnergySource("f7b5eac6-9bc0-4d4c-9ea5-4a6b1b8c2e03", "Windenergieanlage WEA 2", windPark);

		// Ten objects in one call: two organisations, two locations, three energy sources and
		// three ownerships. The ownerships are built inline from objects that are already in this
		// list.
		context.getRepository(AbstractAssetDataView.REPOSITORY_NAME).insert(municipalUtility, windCooperative, solarPark, windPark,
				photovoltaics, windTurbine1, windTurbine2,
				createOwnership("0a8c6fd7-acd1-4e5d-8fb6-5b7c2c9d3f01", municipalUtility, photovoltaics),
				createOwnership("0a8c6fd7-acd1-4e5d-8fb6-5b7c2c9d3f02", windCooperative, windTurbine1),
				createOwnership("0a8c6fd7-acd1-4e5d-8fb6-5b7c2c9d3f03", windCooperative, windTurbine2));
	}

	/**
	 * The output of the creation task of the scope for the parameters; the tasks take no input.
	 */
	private <O> O execute(final String scope, final Object parameters) throws IOException {
		// The scope strings used in this class equal the TaskInformation scopes of the creation
		// tasks, such as "create-organisation" for CreateOrganisation_1_Task. O is taken from the
		// caller, so a scope whose task returns another type fails with a ClassCastException where
		// the result is used.
		ITask<TaskConfiguration, Void, O, Object> task = taskFactory.create(scope);

		// The tasks declare Void as their input type, so null is the only value to pass.
		return task.execute(null, parameters);
	}

	/**
	 * One electronic address with the web address (or null) and the e-mail addresses.
	 */
	private ElectronicAddress createElectronicAddress(final String id, final String webAddress, final String... emails) throws IOException {
		// Every list set below has one element, matching the single id at index 0.
		CreateElectronicAddresses_1_ExecutionParameters parameters = new CreateElectronicAddresses_1_ExecutionParameters();
		List<EmailAddress> emailAddresses = new ArrayList<>();

		// Each string becomes its own EmailAddress; with no strings the list is empty.
		for(String email : emails) {
			EmailAddress emailAddress = new EmailAddress();

			emailAddress.setEmail(email);
			emailAddresses.add(emailAddress);
		}

		// Exactly one id, so the task returns one address and iterator().next() finds it.
		parameters.setElectronicAddressUuids(toUuids(id));
		// Wraps the whole e-mail list as the single element at index 0, the entry the task reads
		// for that one id.
		parameters.setEmails(Arrays.asList(emailAddresses));
		// A null web address becomes a list holding one null.
		parameters.setWebAddresses(Arrays.asList(webAddress));
		return this.<Collection<ElectronicAddress>>execute("create-electronic-addresses", parameters).iterator().next();
	}

	/**
	 * One street address; street name and number may be null, as for a post office box address.
	 */
	private StreetAddress createStreetAddress(final AddressType addressType, final String postalCode, final String postOfficeBox,
			final String town, final String street, final String number, final String id) throws IOException {
		CreateStreetAddresses_1_ExecutionParameters parameters = new CreateStreetAddresses_1_ExecutionParameters();

		parameters.setPostalCode(postalCode);
		parameters.setPostOfficeBox(postOfficeBox);
		parameters.setAddressTypes(Arrays.asList(addressType));
		// A null street gives a list holding one null row, so the task builds no street detail and
		// the number is dropped. Arrays.<String[]> keeps the element type an array even in the
		// null case.
		parameters.setStreetValues(Arrays.<String[]>asList(street == null ? null : new String[] { street, number }));
		// Order country, town, state, the order in which toTownDetail reads the row.
		parameters.setTownValues(Arrays.<String[]>asList(new String[] { COUNTRY, town, STATE }));
		parameters.setStreetAddressUuids(toUuids(id));
		return this.<Collection<StreetAddress>>execute("create-street-addresses", parameters).iterator().next();
	}

	/**
	 * Telephone numbers: each row (city code, dial out, extension, international prefix, number)
	 * gives one number with the id at the same position.
	 */
	private List<TelephoneNumber> createTelephoneNumbers(final String[][] rows, final String... ids) throws IOException {
		CreateTelephoneNumbers_1_ExecutionParameters parameters = new CreateTelephoneNumbers_1_ExecutionParameters();

		// Row i and id i form one number, so rows and ids must have the same length; the task
		// reads rows by the index of the id.
		parameters.setTelephoneNumberValues(Arrays.asList(rows));
		parameters.setTelephoneNumberUuids(toUuids(ids));
		// Copied into a List because the organisation and location parameters take a List, while
		// the task returns a Collection.
		return new ArrayList<>(this.<Collection<TelephoneNumber>>execute("create-telephone-numbers", parameters));
	}

	private static List<UUID> toUuids(final String... ids) {
		List<UUID> result = new ArrayList<>(ids.length);

		for(String id : ids) {
			// A malformed id throws IllegalArgumentException from UUID.fromString before the task
			// of that call runs.
			result.add(UUID.fromString(id));
		}

		return result;
	}

	/**
	 * Receives contact data that is already created and only hands it on to the
	 * "create-organisation" task.
	 */
	private Organisation createOrganisation(final String id, final String name, final ElectronicAddress electronicAddress,
			final List<TelephoneNumber> telephoneNumbers, final List<StreetAddress> streetAddresses) throws IOException {
		CreateOrganisation_1_ExecutionParameters parameters = new CreateOrganisation_1_ExecutionParameters();

		parameters.setOrganisationUuid(UUID.fromString(id));
		parameters.setName(name);
		parameters.setElectronicAddress(electronicAddress);
		parameters.setTelephoneNumbers(telephoneNumbers);
		parameters.setStreetAdresses(streetAddresses);
		// O is inferred as Organisation from the return type.
		return execute("create-organisation", parameters);
	}

	/**
	 * Same as createOrganisation, plus the reference system and the two positions.
	 */
	private Location createLocation(final String id, final String name, final ElectronicAddress electronicAddress,
			final List<TelephoneNumber> telephoneNumbers, final List<StreetAddress> streetAddresses, final String xPosition, final String yPosition)
			throws IOException {
		CreateLocation_1_ExecutionParameters parameters = new CreateLocation_1_ExecutionParameters();

		parameters.setLocationUuid(UUID.fromString(id));
		parameters.setName(name);
		parameters.setElectronicAddress(electronicAddress);
		parameters.setTelephoneNumbers(telephoneNumbers);
		parameters.setStreetAdresses(streetAddresses);
		parameters.setCoordinateReferenceSystem(COORDINATE_REFERENCE_SYSTEM);
		// Positions stay strings, such as "8.2146" and "53.1435" for the solar park.
		parameters.setxPosition(xPosition);
		parameters.setyPosition(yPosition);
		return execute("create-location", parameters);
	}

	/**
	 * Built with the builder, without a task; the key pairs the EnergySource class with the UUID.
	 */
	private static EnergySource createEnergySource(final String id, final String name, final Location location) {
		return new EnergySource.EnergySourceBuilder()
				.withKey(new Key(EnergySource.class, UUID.fromString(id)))
				.withName(name)
				.withLocation(location)
				.build();
	}

	/**
	 * The name joins owner and asset with " / ". For the first turbine this gives "Bürgerwind
	 * Musterdorf eG / Windenergieanlage WEA 1".
	 */
	private static Ownership createOwnership(final String id, final Organisation assetOwner, final EnergySource asset) {
		return new Ownership.OwnershipBuilder()
				.withKey(new Key(Ownership.class, UUID.fromString(id)))
				.withName(assetOwner.getName() + " / " + asset.getName())
				.withAssetOwner(assetOwner)
				.withAsset(asset)
				.build();
	}
}
