package org.eclipse.openk.sourcesystem.mockuptopologystate.infrastructure.endpoint;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.infrastructure.endpoint.AbstractCimHttpPostRestEndPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Takes in a service model as an RDF document: its switches, power transformers and energy
 * sources replace the topology states served by the GET endpoints beside this one.
 */
@Configurable
@CrossOrigin
@RestController("source-system/electricity/topology-state/service-model")
@RequestMapping(path = "source-system/electricity/topology-state/")
public final class ServiceModel_Post_Rest_EndPoint extends AbstractCimHttpPostRestEndPoint {

	private static final ILogger LOGGER = LoggerFactory.createLogger(ServiceModel_Post_Rest_EndPoint.class);

	public ServiceModel_Post_Rest_EndPoint(@Autowired final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * Requests whose body is not declared application/rdf+xml are refused before this runs.
	 */
	@PostMapping(path = "service-model", consumes = "application/rdf+xml")
	public void post(final HttpServletRequest request, @RequestParam final Map<String, String> requestProperties, final HttpServletResponse response) {
		processRequest("service-model", request, requestProperties, MediaType.ApplicationRdf, response);
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
