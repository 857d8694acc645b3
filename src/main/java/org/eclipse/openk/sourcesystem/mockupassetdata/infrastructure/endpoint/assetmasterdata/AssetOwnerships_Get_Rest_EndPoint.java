/*
 * Serves asset ownership data through HTTP GET as XML by passing each request to the CIM GET
 * handling in the base class. Spring sends matching requests to get, which forwards the request,
 * its path and query maps, and XML as both the request and response media type to processRequest
 * under the key asset-ownerships. getLogger gives that base class this class's own logger.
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

/**
 * The class prefix and the method path join to
 * source-system/electricity/asset-data/asset-ownerships. The controller value is the bean name, so
 * it has to stay different from the names the other endpoints use.
 */
@Configurable
@CrossOrigin
@RequestMapping(path="source-system/electricity/asset-data/")
@RestController("source-system/electricity/asset-data/asset-ownerships")
public final class AssetOwnerships_Get_Rest_EndPoint extends AbstractCimHttpGetRestEndPoint{
	private static final ILogger LOGGER = LoggerFactory.createLogger(AssetOwnerships_Get_Rest_EndPoint.class);
	public AssetOwnerships_Get_Rest_EndPoint( @Autowired IServiceContext context)
	throws IllegalArgumentException {
		super( context );
	}
	@GetMapping(path="asset-ownerships", produces= "application/xml")
	public void get(HttpServletRequest request,
			@PathVariable Map<String, String> pathVars,
			@RequestParam Map<String, String> requestProperties,
			HttpServletResponse response) {		
		// The key repeats the mapped path segment, and both media arguments are XML.
		processRequest("asset-ownerships", request, pathVars, requestProperties, MediaType.ApplicationXml, response, MediaType.ApplicationXml);
	}
	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
