/*
 * Selects for the power-system-resources scope every entity that is a PowerSystemResource,
 * subclasses included, by handing out an InstanceOfFilter on that class. The query parameters,
 * including the topology id, are not read by the filter.
 */
package org.eclipse.openk.domain.dynamictopology.logic.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.dynamictopology.logic.view.parameters.PowerSystemResources_1_QueryParameters;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.model.electricity.PowerSystemResource;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.service.logic.view.filter.IEntityFilter;
import org.eclipse.openk.service.logic.view.filter.InstanceOfFilter;

/**
 * Serves under the "power-system-resources" scope every power system resource of the static
 * topology repository, of any subclass.
 */
@ViewInformation(scope = "power-system-resources", parametersType = PowerSystemResources_1_QueryParameters.class)
public final class PowerSystemResources_1_View
extends AbstractTopologicalResourceView<PowerSystemResource, PowerSystemResources_1_QueryParameters> {

	/**
	 * One logger shared by all instances, created for this class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(PowerSystemResources_1_View.class);

	public PowerSystemResources_1_View(final IServiceContext context) throws IllegalArgumentException {
		// Passes the resource class on to the base view together with the context.
		super(context, PowerSystemResource.class);
	}

	@Override
	protected IEntityFilter createFilter(final PowerSystemResources_1_QueryParameters parameters) {
		// A new filter is made on each call; it does not depend on the parameters.
		return new InstanceOfFilter<>(PowerSystemResource.class);
	}

	@Override
	public ILogger getLogger() {
		// Returns the class-wide logger.
		return LOGGER;
	}
}
