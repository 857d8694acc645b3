/*
 * Builds one Location value from the fields of its execution parameters and returns it, without
 * storing or looking up anything; the Void input is ignored. The task is registered under the
 * scope "create-location", and the service context reaches the framework base class through the
 * constructor.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.location;

import java.io.IOException;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.domain.assetdata.model.location.Location;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.task.TaskConfiguration;
import org.eclipse.openk.service.core.logic.task.TaskInformation;
import org.eclipse.openk.service.logic.task.AbstractTask;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.location.parameters.CreateLocation_1_ExecutionParameters;

/**
 * Creates one location from its execution parameters; the input is not used.
 */
@TaskInformation(scope = "create-location")
public final class CreateLocation_1_Task
extends AbstractTask<TaskConfiguration, Void, Location, CreateLocation_1_ExecutionParameters> {

	/**
	 * One logger for every instance of the task, created for this class and handed out by
	 * getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(CreateLocation_1_Task.class);

	public CreateLocation_1_Task(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public Location execute(final Void input, final CreateLocation_1_ExecutionParameters parameters) throws IllegalArgumentException, IOException {
		// Rejects a null parameters object before any getter is read, so the builder chain below
		// never dereferences null parameters.
		Assertions.assertNotNull("parameters", parameters);

		// The key pairs the Location class with the parameters' UUID. Every other value goes to
		// the builder as it stands, with no check or conversion here, so a null field or an empty
		// list reaches the builder unchanged.
		return new Location.LocationBuilder()
				.withKey(new Key(Location.class, parameters.getLocationUuid()))
				.withName(parameters.getName())
				.withElectronicAddress(parameters.getElectronicAddress())
				.withPhones(parameters.getTelephoneNumbers())
				.withStreetAddresses(parameters.getStreetAdresses())
				.withCoordinateReferenceSystem(parameters.getCoordinateReferenceSystem())
				.withXPosition(parameters.getxPosition())
				.withYPosition(parameters.getyPosition())
				.build();
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
