/*
 * Builds electronic addresses from parallel lists in the parameters. The id list sets how many are
 * made, and the e-mail and web address lists are read at the same index as each id.
 * MockUpAssetDataFactory calls this task with one id at a time and takes the first element of the
 * result.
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
import org.eclipse.openk.domain.assetdata.model.core.ElectronicAddress;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.task.TaskConfiguration;
import org.eclipse.openk.service.core.logic.task.TaskInformation;
import org.eclipse.openk.service.logic.task.AbstractTask;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core.parameters.CreateElectronicAddresses_1_ExecutionParameters;

/**
 * Creates one electronic address per given id, in the order of the ids; null when no id is
 * given. The input is not used.
 */
@TaskInformation(scope = "create-electronic-addresses")
public final class CreateElectronicAddresses_1_Task
extends AbstractTask<TaskConfiguration, Void, Collection<ElectronicAddress>, CreateElectronicAddresses_1_ExecutionParameters> {

	/**
	 * Logger created once per class and returned by getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(CreateElectronicAddresses_1_Task.class);

	public CreateElectronicAddresses_1_Task(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public Collection<ElectronicAddress> execute(final Void input, final CreateElectronicAddresses_1_ExecutionParameters parameters) throws IllegalArgumentException, IOException {
		Assertions.assertNotNull("parameters", parameters);

		// The ids alone decide the count; entries in the other lists beyond the last id are never
		// read.
		List<UUID> uuids = parameters.getElectronicAddressUuids();
		List<ElectronicAddress> result = null;

		// CollectionUtilities.hasContent decides this, and a caller that iterates the result must
		// handle the null left by this branch.
		if(CollectionUtilities.hasContent(uuids)) {
			result = new ArrayList<>(uuids.size());

			for(int index = 0; index < uuids.size(); index++) {
				ElectronicAddress electronicAddress = new ElectronicAddress();

				electronicAddress.setKey(new Key(ElectronicAddress.class, uuids.get(index)));
				// The element at index 0 is itself a list: for the municipal utility the factory
				// passes a list holding both the info@ and netz@ addresses, so that single
				// electronic address gets both e-mails.
				electronicAddress.setEmailAddresses(Positions.at(parameters.getEmails(), index));
				// The solar park's call passes a list holding one null here, so its address gets
				// no web address value.
				electronicAddress.setWebAddress(Positions.at(parameters.getWebAddresses(), index));
				result.add(electronicAddress);
			}
		}

		return result;
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
