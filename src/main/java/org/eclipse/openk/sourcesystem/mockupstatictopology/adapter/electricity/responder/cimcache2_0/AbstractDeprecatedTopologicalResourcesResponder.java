/*
 * Base class for this package's list responders: each one answers with a list of domain
 * topological resources R, exported as a list of CIM entities T from strict request parameters.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_0;

import java.util.List;

import org.eclipse.openk.common.dataexchange.cim.ICimEntity;
import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResource;
import org.eclipse.openk.service.adapter.responder.AbstractCimResponder;
import org.eclipse.openk.service.adapter.responder.StrictCimRequestParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.responder.ResponderConfiguration;
import org.eclipse.openk.sourcesystem.mockupstatictopology.adapter.electricity.responder.cimcache2_0.parameters.StaticTopologyQueryParameters;

public abstract class AbstractDeprecatedTopologicalResourcesResponder<R extends ITopologicalResource,
        T extends ICimEntity, P extends StrictCimRequestParameters>
        extends AbstractCimResponder<ResponderConfiguration, List<R>, List<T>, P> {

    protected AbstractDeprecatedTopologicalResourcesResponder(IServiceContext context)
            throws IllegalArgumentException {
        super(context);
    }

    @Override
    protected final Object createQueryParameters(P requestParameters) throws IllegalArgumentException {
        return new StaticTopologyQueryParameters();
    }
}
