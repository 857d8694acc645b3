/*
 * Serves GET requests for voltage levels by handing each request, untouched, to the inherited
 * processRequest under the resource name "voltage-levels". Spring constructs the controller with
 * the service context. It also binds the path variables and query parameters, which get forwards
 * together with the servlet response.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.infrastructure.endpoint;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.infrastructure.endpoint.AbstractCimHttpGetRestEndPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Serves voltage levels under /source-system/electricity/static-topology/voltage-levels.
 */
@RestController
@RequestMapping(path="/source-system/electricity/static-topology")
public final class VoltageLevels_Get_Rest_EndPoint
                                        extends AbstractCimHttpGetRestEndPoint
{
    /**
     * Static, so every instance shares this logger, which getLogger returns.
     */
    private static final ILogger LOGGER = LoggerFactory.createLogger(VoltageLevels_Get_Rest_EndPoint.class);

    public VoltageLevels_Get_Rest_EndPoint(@Autowired IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    /**
     * Spring refuses requests whose Accept header rules out XML before get runs. Because the path
     * has no {placeholders}, the path-variable map is empty.
     */
    @GetMapping(path="/voltage-levels", produces="application/xml")
    public void get
                    (
                        final HttpServletRequest request,
                        @PathVariable final Map<String, String> pathVariables,
                        @RequestParam final Map<String, String> requestParameters,
                        final HttpServletResponse response
                     )
    {
        // The name passed equals the mapped path segment, and ApplicationXml matches produces.
        this.processRequest("voltage-levels", request, pathVariables, requestParameters, MediaType.TextPlain, response, MediaType.ApplicationXml);
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
