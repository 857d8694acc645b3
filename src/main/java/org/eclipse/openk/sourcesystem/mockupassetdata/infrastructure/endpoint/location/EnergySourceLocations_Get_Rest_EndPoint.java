/*
 * Serves energy source location data through HTTP GET as XML using the base class's CIM GET
 * handling, even though the class sits in a location package. The route falls under the same
 * asset-data prefix as the energy-sources endpoint but ends in a distinct segment. get forwards
 * the request, its path and query maps, and XML in both directions to processRequest under the key
 * energy-source-locations. getLogger hands over this class's logger.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.infrastructure.endpoint.location;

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
@RequestMapping(path="source-system/electricity/asset-data/")
@RestController("source-system/electricity/asset-data/energy-source-locations")
public final class EnergySourceLocations_Get_Rest_EndPoint extends AbstractCimHttpGetRestEndPoint{
	private static final ILogger LOGGER = LoggerFactory.createLogger(EnergySourceLocations_Get_Rest_EndPoint.class);
	public EnergySourceLocations_Get_Rest_EndPoint( @Autowired IServiceContext context)
	throws IllegalArgumentException {
		super( context );
	}
	/**
	 * The class prefix and this path join to
	 * source-system/electricity/asset-data/energy-source-locations. Query parameters land in
	 * requestProperties. pathVars is always empty because the path has no template variables.
	 */
	@GetMapping(path="energy-source-locations", produces= "application/xml")
	public void get(HttpServletRequest request,
			@PathVariable Map<String, String> pathVars,
			@RequestParam Map<String, String> requestProperties,
			HttpServletResponse response) {		
		processRequest("energy-source-locations", request, pathVars, requestProperties, MediaType.ApplicationXml, response, MediaType.ApplicationXml);
	}
	/**
	 * Overrides the base class hook so that its log output carries this endpoint's class name.
	 */
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
