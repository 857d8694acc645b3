/*
 * Lists every Location entity stored in the repository "asset-data" and is registered as the view
 * for the scope "energy-source-locations", taking no parameters. The type filter is the only
 * selection, so any stored Location is returned. The querying is done by AbstractAssetDataView.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.view.location;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.assetdata.model.location.Location;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.view.AbstractAssetDataView;

/**
 * Serves the locations of the asset data under the scope "energy-source-locations".
 */
@ViewInformation(scope = "energy-source-locations", parametersType = NoParameters.class)
public final class EnergySourceLocations_1_View extends AbstractAssetDataView<Location> {

	/**
	 * Logger shared by all instances, returned by getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(EnergySourceLocations_1_View.class);

	public EnergySourceLocations_1_View(final IServiceContext context) throws IllegalArgumentException {
		// Location.class becomes the type of the instance-of filter the base view applies to the
		// repository.
		super(context, Location.class);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
