/*
 * Builds street addresses by pairing each id with the address type, street row and town row at the
 * same index. Postal code and post office box are single values shared by every address of one
 * call. The two helpers turn the street and town rows, which are string arrays, into a
 * StreetDetail and a TownDetail. MockUpAssetDataFactory sends one id per call and keeps only the
 * first element.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.domain.assetdata.model.core.StreetAddress;
import org.eclipse.openk.domain.assetdata.model.core.StreetDetail;
import org.eclipse.openk.domain.assetdata.model.core.TownDetail;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.task.TaskConfiguration;
import org.eclipse.openk.service.core.logic.task.TaskInformation;
import org.eclipse.openk.service.logic.task.AbstractTask;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core.parameters.CreateStreetAddresses_1_ExecutionParameters;

/**
 * Creates one street address per given id, in the order of the ids; null when no id is given.
 * The input is not used.
 */
@TaskInformation(scope = "create-street-addresses")
public final class CreateStreetAddresses_1_Task
extends AbstractTask<TaskConfiguration, Void, Collection<StreetAddress>, CreateStreetAddresses_1_ExecutionParameters> {

	/**
	 * Logger created once per class and returned by getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(CreateStreetAddresses_1_Task.class);

	public CreateStreetAddresses_1_Task(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public Collection<StreetAddress> execute(final Void input, final CreateStreetAddresses_1_ExecutionParameters parameters) throws IllegalArgumentException, IOException {
		Assertions.assertNotNull("parameters", parameters);

		// The number of ids sets how many addresses are made.
		List<UUID> uuids = parameters.getStreetAddressUuids();
		List<StreetAddress> result = null;

		if(CollectionUtilities.hasContent(uuids)) {
			result = new ArrayList<>(uuids.size());

			for(int index = 0; index < uuids.size(); index++) {
				StreetAddress streetAddress = new StreetAddress();

				streetAddress.setKey(new Key(StreetAddress.class, uuids.get(index)));
				streetAddress.setAddressType(Positions.at(parameters.getAddressTypes(), index));
				// Not indexed: with several ids, all addresses of the call would share this postal
				// code and post office box.
				streetAddress.setPostalCode(parameters.getPostalCode());
				streetAddress.setPostOfficeBox(parameters.getPostOfficeBox());
				// The factory sends a null row for the additional Musterstadt address with post
				// office box 1001 and no street, so that address gets no street detail.
				streetAddress.setStreetDetail(toStreetDetail(Positions.at(parameters.getStreetValues(), index)));
				// The factory's town row is {Deutschland, town, Niedersachsen}, which toTownDetail
				// reads as country, name and state.
				streetAddress.setTownDetail(toTownDetail(Positions.at(parameters.getTownValues(), index)));
				result.add(streetAddress);
			}
		}

		return result;
	}

	/**
	 * The street detail of a row (name, number), or null without a row.
	 */
	private static StreetDetail toStreetDetail(final String[] values) {
		StreetDetail result = null;

		// A null row leaves the result null instead of an empty detail.
		if(values != null) {
			result = new StreetDetail();
			// Index 0 is the name and index 1 the number; for example, {"Musterstraße", "1"} gives
			// street Musterstraße, number 1.
			result.setName(Positions.at(values, 0));
			result.setNumber(Positions.at(values, 1));
		}

		return result;
	}

	/**
	 * The town detail of a row (country, name, state), or null without a row.
	 */
	private static TownDetail toTownDetail(final String[] values) {
		TownDetail result = null;

		if(values != null) {
			result = new TownDetail();
			// Order country, name, state; it must match the row the factory builds from COUNTRY,
			// town and STATE.
			result.setCountry(Positions.at(values, 0));
			result.setName(Positions.at(values, 1));
			result.setState(Positions.at(values, 2));
		}

		return result;
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
