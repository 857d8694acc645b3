/*
 * Turns a filled CreateOrganisation_1_ExecutionParameters into an Organisation with the builder.
 * MockUpAssetDataFactory reaches this task through the task factory by the scope
 * "create-organisation", after the other creation tasks have built the contact data it carries.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.contactdata;

import java.io.IOException;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.domain.assetdata.model.contactdata.Organisation;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.task.TaskConfiguration;
import org.eclipse.openk.service.core.logic.task.TaskInformation;
import org.eclipse.openk.service.logic.task.AbstractTask;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.contactdata.parameters.CreateOrganisation_1_ExecutionParameters;

/**
 * Creates one organisation from its execution parameters; the input is not used.
 */
@TaskInformation(scope = "create-organisation")
public final class CreateOrganisation_1_Task
extends AbstractTask<TaskConfiguration, Void, Organisation, CreateOrganisation_1_ExecutionParameters> {

	/**
	 * Logger created once per class and returned by getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(CreateOrganisation_1_Task.class);

	public CreateOrganisation_1_Task(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public Organisation execute(final Void input, final CreateOrganisation_1_ExecutionParameters parameters) throws IllegalArgumentException, IOException {
		// Checked first, because every builder call below reads from parameters.
		Assertions.assertNotNull("parameters", parameters);

		// Each value goes to the builder as given, with no checks of its own, so a null electronic
		// address or null lists reach the builder unchanged. The key pairs the Organisation class
		// with the organisation UUID.
		return new Organisation.OrganisationBuilder()
				.withKey(new Key(Organisation.class, parameters.getOrganisationUuid()))
				.withName(parameters.getName())
				.withElectronicAddress(parameters.getElectronicAddress())
				.withPhones(parameters.getTelephoneNumbers())
				.withStreetAddresses(parameters.getStreetAdresses())
				.build();
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
