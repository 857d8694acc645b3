/*
 * Declares a responder for the "base-voltages" scope, version 2, that exports base voltages from
 * the static topology as CIM 17v07 XML. The domain BaseVoltage is paired with the CIM Core
 * BaseVoltage, which has the same simple name and is therefore written fully qualified. Query
 * parameters come from the parent, so this class adds only a constructor and logger.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_0;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;
import org.eclipse.openk.service.adapter.responder.StrictCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;

/**
 * Mapper, responder and view all use "base-voltages", while the serializer uses the shared
 * "static-topology" scope. The view takes IStaticTopologyQueryParameters, and requests must be
 * strict CIM parameters.
 */
@MapperInformation(scope = "base-voltages",
        sourceModelDefinitionType = StaticTopology.class, destinationModelDefinitionType = Cim17v07.class)
@ResponderInformation(scope = "base-voltages", version = 2,
        exportModelDefinitionType = Cim17v07.class, exportFormat = MediaType.ApplicationXml,
        parametersType = StrictCimRequestParameters.class)
@SerializerInformation(scope = "static-topology", outputFormat = MediaType.ApplicationXml,
        inputModelDefinitionType = Cim17v07.class, parametersType = ICimHeaderParameters.class)
@ViewInformation(scope = "base-voltages",
        parametersType = IStaticTopologyQueryParameters.class)
public final class BaseVoltages_2_ApplicationXml_Responder
        extends AbstractDeprecatedTopologicalResourcesResponder<BaseVoltage, org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.BaseVoltage,
        StrictCimRequestParameters> {

    /**
     * Created once when the class loads and shared by every instance.
     */
    private static final ILogger LOGGER = LoggerFactory.createLogger(BaseVoltages_2_ApplicationXml_Responder.class);

    public BaseVoltages_2_ApplicationXml_Responder(IServiceContext context)
            throws IllegalArgumentException {
        // Passes the context to the parent class unchanged and adds no checks of its own.
        super(context);
    }

    @Override
    public ILogger getLogger() {
        // Hands back this class's own logger so output is not mixed with other responders.
        return BaseVoltages_2_ApplicationXml_Responder.LOGGER;
    }
}
