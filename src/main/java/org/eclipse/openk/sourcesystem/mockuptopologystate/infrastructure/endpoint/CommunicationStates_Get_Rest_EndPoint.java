/*
 * Answers HTTP GET requests for communication states under the electricity topology-state path and
 * produces XML. The handler passes the servlet request, path variables, query parameters and
 * response, tagged with the resource name, to the inherited processRequest.
 */
package org.eclipse.openk.sourcesystem.mockuptopologystate.infrastructure.endpoint;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.infrastructure.endpoint.AbstractCimHttpGetRestEndPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The controller value names the bean, and the class-level mapping gives the shared path prefix.
 * CrossOrigin has no attributes, so Spring's default cross-origin settings apply.
 */
@Configurable
@CrossOrigin
@RestController("source-system/electricity/topology-state/communication-states")
@RequestMapping(path = "source-system/electricity/topology-state/")
public final class CommunicationStates_Get_Rest_EndPoint extends AbstractCimHttpGetRestEndPoint {
    private static final ILogger LOGGER = LoggerFactory.createLogger(CommunicationStates_Get_Rest_EndPoint.class);

    public CommunicationStates_Get_Rest_EndPoint(@Autowired IServiceContext context) throws IllegalArgumentException {
        super(context);
    }
    

    /**
     * The full route ends in topology-state/communication-states. The mapping declares no template
     * variables, so pathVars is always empty, and requestProperties keeps the first value of each
     * query parameter.
     */
    @GetMapping(path = "communication-states", produces = "application/xml")
    public void get(HttpServletRequest request,
                    @PathVariable Map<String, String> pathVars,
                    @RequestParam Map<String, String> requestProperties,
                    HttpServletResponse response) {

        // The resource name equals the mapped path segment, and XML fills both media-type
        // arguments, matching the produces value.
        processRequest("communication-states", request, pathVars, requestProperties, MediaType.ApplicationXml, response, MediaType.ApplicationXml );
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
