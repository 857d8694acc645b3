/*
 * Lists every EnergySource entity stored in the repository "asset-data" and is registered as the
 * view for the scope "energy-sources", taking no parameters. The querying is done by
 * AbstractAssetDataView; this class only supplies the entity type and its logger.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.view.assetmasterdata;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.assetdata.model.assetmasterdata.EnergySource;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.view.AbstractAssetDataView;

/**
 * Serves the energy sources of the asset data under the scope "energy-sources".
 */
@ViewInformation(scope = "energy-sources", parametersType = NoParameters.class)
public final class EnergySources_1_View extends AbstractAssetDataView<EnergySource> {

	/**
	 * Logger shared by all instances, returned by getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(EnergySources_1_View.class);

	public EnergySources_1_View(final IServiceContext context) throws IllegalArgumentException {
		// EnergySource.class becomes the type of the instance-of filter the base view applies to
		// the repository.
		super(context, EnergySource.class);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
