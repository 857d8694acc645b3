/*
 * Lists every Organisation entity stored in the repository "asset-data" and is registered as the
 * view for the scope "organisations", taking no parameters. The querying is done by
 * AbstractAssetDataView; this class only supplies the entity type and its logger.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.view.contactdata;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.assetdata.model.contactdata.Organisation;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.view.AbstractAssetDataView;

/**
 * Serves the organisations of the asset data under the scope "organisations".
 */
@ViewInformation(scope = "organisations", parametersType = NoParameters.class)
public final class Organisations_1_View extends AbstractAssetDataView<Organisation> {

	/**
	 * Logger shared by all instances, returned by getLogger.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(Organisations_1_View.class);

	public Organisations_1_View(final IServiceContext context) throws IllegalArgumentException {
		// Organisation.class becomes the type of the instance-of filter the base view applies to
		// the repository.
		super(context, Organisation.class);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
