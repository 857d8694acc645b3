/*
 * Builds a filter that keeps topological resources with a non-empty type name, passing only the
 * first resource met for each name. The filter remembers the names it has already passed in a set
 * captured when it is created. With resources of type names "Breaker", "Breaker", "Fuse" and one
 * with no type, it passes the first "Breaker" and the "Fuse" and drops the other two. The query
 * parameters are not read.
 */
package org.eclipse.openk.domain.dynamictopology.logic.view;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.string.StringUtilities;
import org.eclipse.openk.domain.dynamictopology.logic.view.parameters.PowerSystemResourceTypes_1_QueryParameters;
import org.eclipse.openk.domain.statictopology.logic.core.query.StaticTopologyQueryUtilities;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResource;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.service.logic.view.filter.IEntityFilter;

/**
 * Serves under the "power-system-resource-types" scope the topological resources that have a
 * type name, the first one of each name only, so that the mapper, which makes one type of each
 * resource, answers each type once.
 */
@ViewInformation(scope = "power-system-resource-types", parametersType = PowerSystemResourceTypes_1_QueryParameters.class)
public final class PowerSystemResourceTypes_1_View
extends AbstractTopologicalResourceView<ITopologicalResource, PowerSystemResourceTypes_1_QueryParameters> {

	/**
	 * One logger shared by all instances, created for this class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(PowerSystemResourceTypes_1_View.class);

	public PowerSystemResourceTypes_1_View(final IServiceContext context) throws IllegalArgumentException {
		super(context, ITopologicalResource.class);
	}

	@Override
	protected IEntityFilter createFilter(final PowerSystemResourceTypes_1_QueryParameters parameters) {
		// Each call to createFilter gets a fresh set, so names are only treated as duplicates
		// within one filter.
		final Set<String> typeNames = new HashSet<>();

		return entity -> {
			// The type name is looked up before the instanceof check, for every entity offered.
			String typeName = StaticTopologyQueryUtilities.getTopologicalResourceTypeName(entity);

			// The add runs last in the chain, so only a qualifying resource records its name;
			// Set.add returns false for a repeated name, which turns that entity into null.
			return entity instanceof ITopologicalResource && StringUtilities.hasContent(typeName) && typeNames.add(typeName) ? entity : null;
		};
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
