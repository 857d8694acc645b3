/*
 * Serves energy source data through HTTP GET as XML using the base class's CIM GET handling.
 * Spring routes source-system/electricity/asset-data/energy-sources to get. That method forwards
 * the raw request, the path and query maps, and XML for both directions to processRequest under
 * the key energy-sources. getLogger returns this class's logger for the base class to use.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.infrastructure.endpoint.assetmasterdata;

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
@RestController("source-system/electricity/asset-data/energy-sources")
public final class EnergySources_Get_Rest_EndPoint extends AbstractCimHttpGetRestEndPoint{
	/**
	 * The logger is created once per class and shared by every instance.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(EnergySources_Get_Rest_EndPoint.class);
	public EnergySources_Get_Rest_EndPoint( @Autowired IServiceContext context)
	throws IllegalArgumentException {
		super( context );
	}
	/**
	 * For example, a GET to .../energy-sources?limit=5 gives requestProperties {limit=5}. The path
	 * has no template variables, so pathVars is empty. A client whose Accept header rules out XML
	 * is turned away by Spring before get runs.
	 */
	@GetMapping(path="energy-sources", produces= "application/xml")
	public void get(HttpServletRequest request,
			@PathVariable Map<String, String> pathVars,
			@RequestParam Map<String, String> requestProperties,
			HttpServletResponse response) {		
		processRequest("energy-sources", request, pathVars, requestProperties, MediaType.ApplicationXml, response, MediaType.ApplicationXml);
	}
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
