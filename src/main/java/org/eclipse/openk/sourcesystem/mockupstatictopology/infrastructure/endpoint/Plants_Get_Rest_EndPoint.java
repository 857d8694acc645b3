/*
 * Answers GET /source-system/electricity/static-topology/plants by passing the request, its path
 * variables, its query parameters and the response to the inherited processRequest with the key
 * "plants". No state is kept beyond a static logger, and the service context goes directly to the
 * base class.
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

@RestController
@RequestMapping(path="/source-system/electricity/static-topology")
public final class Plants_Get_Rest_EndPoint
                                extends AbstractCimHttpGetRestEndPoint
{
    private static final ILogger LOGGER = LoggerFactory.createLogger(Plants_Get_Rest_EndPoint.class);

    public Plants_Get_Rest_EndPoint(@Autowired final IServiceContext context) throws IllegalArgumentException {
        super(context);
    }

    /**
     * The path has no template variables, so pathVariables arrives empty. Given "?q=1&q=2", the
     * single-valued requestParameters map holds only q=1.
     */
    @GetMapping(path="/plants", produces="application/xml")
    public void get
                    (
                        final HttpServletRequest request,
                        @PathVariable final Map<String, String> pathVariables,
                        @RequestParam final Map<String, String> requestParameters,
                        final HttpServletResponse response
                     )
    {
        // ApplicationXml corresponds to produces="application/xml" and must change with it. The
        // handler is void, so the reply is written into response.
        this.processRequest("plants", request, pathVariables, requestParameters, MediaType.TextPlain, response, MediaType.ApplicationXml);
    }

    @Override
    public ILogger getLogger() {
        // Supplies the base class with this class's static logger, created once.
        return LOGGER;
    }
}
