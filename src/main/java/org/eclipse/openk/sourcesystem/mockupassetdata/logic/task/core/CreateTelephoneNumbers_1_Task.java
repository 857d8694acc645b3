/*
 * Builds telephone numbers from rows of five strings, each row paired by index with an id. The
 * constants below name the columns, and each column is copied to the matching TelephoneNumber
 * setter. MockUpAssetDataFactory passes rows and ids of equal length and keeps the whole result as
 * a list.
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
import org.eclipse.openk.domain.assetdata.model.core.TelephoneNumber;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.task.TaskConfiguration;
import org.eclipse.openk.service.core.logic.task.TaskInformation;
import org.eclipse.openk.service.logic.task.AbstractTask;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core.parameters.CreateTelephoneNumbers_1_ExecutionParameters;

/**
 * Creates one telephone number per given id, in the order of the ids; null when no id is given.
 * The input is not used.
 */
@TaskInformation(scope = "create-telephone-numbers")
public final class CreateTelephoneNumbers_1_Task
extends AbstractTask<TaskConfiguration, Void, Collection<TelephoneNumber>, CreateTelephoneNumbers_1_ExecutionParameters> {

	private static final ILogger LOGGER = LoggerFactory.createLogger(CreateTelephoneNumbers_1_Task.class);

	/** Positions of the values in a row. */
	private static final int CITY_CODE = 0;
	private static final int DIAL_OUT = 1;
	private static final int EXTENSION = 2;
	private static final int INTERNATIONAL_PREFIX = 3;
	/**
	 * Changing any of these indexes changes how every row sent by the factory is read.
	 */
	private static final int NUMBER = 4;

	public CreateTelephoneNumbers_1_Task(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public Collection<TelephoneNumber> execute(final Void input, final CreateTelephoneNumbers_1_ExecutionParameters parameters) throws IllegalArgumentException, IOException {
		Assertions.assertNotNull("parameters", parameters);

		// The ids, not the rows, fix the count: rows beyond the last id are never read.
		List<UUID> uuids = parameters.getTelephoneNumberUuids();
		List<TelephoneNumber> result = null;

		if(CollectionUtilities.hasContent(uuids)) {
			result = new ArrayList<>(uuids.size());

			for(int index = 0; index < uuids.size(); index++) {
				// The row for this id. For the utility's second number, {"441", "0", "100", "+49",
				// "123450"}, this gives city code 441, dial out 0, extension 100, international
				// prefix +49 and number 123450.
				String[] values = Positions.at(parameters.getTelephoneNumberValues(), index);
				TelephoneNumber telephoneNumber = new TelephoneNumber();

				telephoneNumber.setKey(new Key(TelephoneNumber.class, uuids.get(index)));
				telephoneNumber.setCityCode(Positions.at(values, CITY_CODE));
				telephoneNumber.setDialOut(Positions.at(values, DIAL_OUT));
				// A null cell, as in the wind cooperative's row {"4402", "0", null, "+49",
				// "98765"}, leaves the extension null.
				telephoneNumber.setExtension(Positions.at(values, EXTENSION));
				telephoneNumber.setInternationalPrefix(Positions.at(values, INTERNATIONAL_PREFIX));
				telephoneNumber.setNumber(Positions.at(values, NUMBER));
				result.add(telephoneNumber);
			}
		}

		// Null when the id list has no content, so a caller that copies the result into a new
		// ArrayList, as the factory does, needs at least one id.
		return result;
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
