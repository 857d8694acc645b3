/*
 * Serves organisation contact data through HTTP GET as XML by delegating to the base class's CIM
 * GET handling. Unlike the asset endpoints, it lives under source-system/common/contact-data/. Its
 * get method passes the request, its path and query maps, and XML as both media types to
 * processRequest under the key organisations. getLogger supplies this class's logger to the base
 * class.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.infrastructure.endpoint.contactdata;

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

@Configurable
@CrossOrigin
@RequestMapping(path="source-system/common/contact-data/")
@RestController("source-system/common/contact-data/organisations")
public final class Organisations_Get_Rest_EndPoint extends AbstractCimHttpGetRestEndPoint{
	private static final ILogger LOGGER = LoggerFactory.createLogger(Organisations_Get_Rest_EndPoint.class);
	/**
	 * Spring injects the service context. The superclass constructor is the only call here, so any
	 * IllegalArgumentException can only come from it.
	 */
	public Organisations_Get_Rest_EndPoint( @Autowired IServiceContext context)
	throws IllegalArgumentException {
		super( context );
	}
	/**
	 * The full route is source-system/common/contact-data/organisations. If one query name is
	 * repeated, as in ?id=1&id=2, the map keeps only the first value.
	 */
	@GetMapping(path="organisations", produces= "application/xml")
	public void get(HttpServletRequest request,
			@PathVariable Map<String, String> pathVars,
			@RequestParam Map<String, String> requestProperties,
			HttpServletResponse response) {		
		processRequest("organisations", request, pathVars, requestProperties, MediaType.ApplicationXml, response, MediaType.ApplicationXml);
	}
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
