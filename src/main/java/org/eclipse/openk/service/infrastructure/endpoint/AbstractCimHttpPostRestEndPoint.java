package org.eclipse.openk.service.infrastructure.endpoint;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.service.adapter.IServiceAdapterController;
import org.eclipse.openk.service.core.AbstractServiceComponent;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.value.InvalidValueException;

/**
 * Base of the HTTP POST endpoints that take in CIM documents. The subclass maps the path and hands
 * each request to processRequest; the context must be an IServiceAdapterController.
 */
public abstract class AbstractCimHttpPostRestEndPoint extends AbstractServiceComponent {

	//
	//	======   constructors   ======
	//
	protected AbstractCimHttpPostRestEndPoint(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * Hands the request body to the receiver registered for the scope and the import format. The
	 * reply is HTTP 200 with a line that tells how many entities were stored. Request parameters
	 * that do not bind and a document that cannot be read or imported give HTTP 400, any other
	 * failure HTTP 500; every reply is one line of text/plain.
	 *
	 * @param scope the receiver scope, by convention the last path segment
	 * @param request the servlet request whose body is the document
	 * @param requestParameters the query parameters, one value per name
	 * @param importFormat the format of the document
	 * @param response the servlet response the reply is written to
	 */
	protected void processRequest(final String scope, final HttpServletRequest request, final Map<String, String> requestParameters,
			final MediaType importFormat, final HttpServletResponse response) {
		Map<String, String> parameters = requestParameters == null ? Collections.emptyMap() : requestParameters;

		try {
			int count = ((IServiceAdapterController<?>) getContext()).getReceiverFactory().create(scope, importFormat)
					.receive(request.getInputStream(), parameters);

			writeReply(response, HttpServletResponse.SC_OK, count + " entities received");
		} catch(InvalidValueException | IOException exception) {
			getLogger().debug(scope + ": " + exception.getMessage());
			writeReply(response, HttpServletResponse.SC_BAD_REQUEST, exception.getMessage());
		} catch(RuntimeException exception) {
			getLogger().error(scope + ": request failed", exception);
			writeReply(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "request failed");
		}
	}

	private void writeReply(final HttpServletResponse response, final int status, final String message) {
		try {
			response.setStatus(status);
			response.setContentType(MediaType.TextPlain.getMimeType());
			response.setCharacterEncoding(StandardCharsets.UTF_8.name());
			response.getWriter().write(String.valueOf(message).replaceAll("[\\r\\n]+", " "));
		} catch(IOException exception) {
			getLogger().warn(exception);
		}
	}
}
