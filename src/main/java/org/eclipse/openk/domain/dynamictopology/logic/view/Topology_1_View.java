/*
 * Selects for the topology scope every entity that implements ITopologicalResource, by handing out
 * an InstanceOfFilter on that interface. No parameter narrows the result; the topology id in the
 * parameters is not read by the filter.
 */
package org.eclipse.openk.domain.dynamictopology.logic.view;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.dynamictopology.logic.view.parameters.Topology_1_QueryParameters;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResource;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.service.logic.view.filter.IEntityFilter;
import org.eclipse.openk.service.logic.view.filter.InstanceOfFilter;

/**
 * Serves the whole topology under the "topology" scope: every topological resource of the static
 * topology repository, whatever its class.
 */
@ViewInformation(scope = "topology", parametersType = Topology_1_QueryParameters.class)
public final class Topology_1_View
extends AbstractTopologicalResourceView<ITopologicalResource, Topology_1_QueryParameters> {

	/**
	 * One logger shared by all instances, created for this class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(Topology_1_View.class);

	public Topology_1_View(final IServiceContext context) throws IllegalArgumentException {
		// Passes the resource interface on to the base view together with the context.
		super(context, ITopologicalResource.class);
	}

	@Override
	protected IEntityFilter createFilter(final Topology_1_QueryParameters parameters) {
		// A new filter is made on each call; the parameters are not consulted.
		return new InstanceOfFilter<>(ITopologicalResource.class);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
