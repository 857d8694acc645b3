package org.eclipse.openk.service.infrastructure.endpoint;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.eclipse.openk.common.Version;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.system.FatalException;
import org.eclipse.openk.service.adapter.IServiceAdapterController;
import org.eclipse.openk.service.core.AbstractServiceComponent;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.UnknownServiceComponentException;
import org.eclipse.openk.service.core.adapter.responder.IResponder;
import org.eclipse.openk.service.core.value.InvalidValueException;

/**
 * Base of the HTTP GET endpoints that answer with CIM data. The subclass maps the path and hands
 * each request to processRequest; the context must be an IServiceAdapterController.
 */
public abstract class AbstractCimHttpGetRestEndPoint extends AbstractServiceComponent {

	/**
	 * The request parameter that selects the version of the responder.
	 */
	private static final String REVISION = "revision";

	private static final String ERROR_ELEMENT = "Error";

	//
	//	======   constructors   ======
	//
	protected AbstractCimHttpGetRestEndPoint(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * Answers a request with the responder registered for the scope, the version given by the
	 * request parameter "revision" and the response format. The reply is HTTP 200 with the
	 * response format as content type. A missing or non-numeric revision, a revision without
	 * responder and request parameters that do not bind give HTTP 400, any other failure HTTP
	 * 500; such a reply carries a one-line message in the request format (XML formats wrap it in
	 * one element).
	 *
	 * @param scope the responder scope, by convention the last path segment
	 * @param request the servlet request
	 * @param pathVariables the path template variables
	 * @param requestParameters the query parameters, one value per name
	 * @param requestFormat the media type of error replies
	 * @param response the servlet response the reply is written to
	 * @param responseFormat the export format of the responder and the content type of the reply
	 */
	protected void processRequest(final String scope, final HttpServletRequest request, final Map<String, String> pathVariables,
			final Map<String, String> requestParameters, final MediaType requestFormat, final HttpServletResponse response,
			final MediaType responseFormat) {
		Map<String, String> parameters = requestParameters == null ? Collections.emptyMap() : requestParameters;

		try {
			StringWriter reply = new StringWriter();

			findResponder(scope, parameters.get(REVISION), responseFormat).respond(parameters, reply);
			writeReply(response, HttpServletResponse.SC_OK, responseFormat, reply.toString());
		} catch(InvalidValueException exception) {
			getLogger().debug(scope + ": " + exception.getMessage());
			writeReply(response, HttpServletResponse.SC_BAD_REQUEST, requestFormat, toErrorReply(requestFormat, exception.getMessage()));
		} catch(IOException | RuntimeException exception) {
			getLogger().error(scope + ": request failed", exception);
			writeReply(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, requestFormat, toErrorReply(requestFormat, "request failed"));
		}
	}

	private IResponder findResponder(final String scope, final String revision, final MediaType responseFormat) throws InvalidValueException {
		int version;

		try {
			version = Integer.parseInt(revision);
		} catch(NumberFormatException exception) {
			throw new InvalidValueException(REVISION, revision == null ? "required value is missing" : "\"" + revision + "\" is not a valid int");
		}

		try {
			return ((IServiceAdapterController<?>) getContext()).getResponderFactory().create(scope, Version.valueOf(version), responseFormat);
		} catch(UnknownServiceComponentException exception) {
			throw new InvalidValueException(REVISION, "no responder of revision " + version + " for " + responseFormat.getMimeType());
		}
	}

	private static String toErrorReply(final MediaType format, final String message) {
		String line = String.valueOf(message).replaceAll("[\\r\\n]+", " ");

		if(format == MediaType.TextPlain) {
			return line;
		}

		try {
			StringWriter result = new StringWriter();
			XMLStreamWriter writer = XMLOutputFactory.newFactory().createXMLStreamWriter(result);

			writer.writeStartDocument(StandardCharsets.UTF_8.name(), "1.0");
			writer.writeStartElement(ERROR_ELEMENT);
			writer.writeCharacters(line);
			writer.writeEndElement();
			writer.writeEndDocument();
			writer.close();
			return result.toString();
		} catch(XMLStreamException exception) {
			throw new FatalException(exception);
		}
	}

	private void writeReply(final HttpServletResponse response, final int status, final MediaType format, final String body) {
		try {
			response.setStatus(status);
			response.setContentType(format.getMimeType());
			response.setCharacterEncoding(StandardCharsets.UTF_8.name());
			response.getWriter().write(body);
		} catch(IOException exception) {
			getLogger().warn(exception);
		}
	}
}
