package org.eclipse.openk.service.adapter.serializer;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.eclipse.openk.common.dataexchange.cim.ICimEntity;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.serializer.SerializerConfiguration;

/**
 * Writes CIM objects as one application/xml CIM message: a ResponseMessage with a Header (Verb
 * "reply" and the Noun, Revision, Timestamp, Source, MessageID and UserID of the header
 * parameters that are known) and a Payload with one element per object, named after its class.
 * Each property that is not null becomes a child element named after the property: a CIM object
 * with an mRID as that mRID, a CIM object without one nested with its own properties, a
 * collection as repeated elements, any other value as text (see CimWireFormat).
 * <p>
 * The input is a collection of CIM objects, a single CIM object or null. A serializer is a
 * subclass that carries its SerializerInformation and a logger.
 */
public abstract class AbstractCimXmlSerializer
extends AbstractSerializer<SerializerConfiguration, Object, ICimHeaderParameters> {

	private static final String ROOT_ELEMENT = "ResponseMessage";

	private static final String VERB = "reply";

	//
	//	======   constructors   ======
	//
	protected AbstractCimXmlSerializer(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public void serialize(final Writer writer, final Object input, final ICimHeaderParameters parameters) throws IOException {
		try {
			XMLStreamWriter xml = XMLOutputFactory.newFactory().createXMLStreamWriter(writer);

			xml.writeStartDocument(StandardCharsets.UTF_8.name(), "1.0");
			xml.writeStartElement(ROOT_ELEMENT);
			writeHeader(xml, parameters);
			xml.writeStartElement("Payload");

			for(Object object : CimWireFormat.toObjects(input)) {
				writeObject(xml, object.getClass().getSimpleName(), object);
			}

			xml.writeEndElement();
			xml.writeEndElement();
			xml.writeEndDocument();
			xml.flush();
		} catch(XMLStreamException exception) {
			throw new IOException(exception);
		}
	}

	private static void writeHeader(final XMLStreamWriter xml, final ICimHeaderParameters parameters) throws XMLStreamException {
		xml.writeStartElement("Header");
		writeProperty(xml, "Verb", VERB);

		if(parameters != null) {
			writeProperty(xml, "Noun", parameters.getNoun());
			writeProperty(xml, "Revision", parameters.getRevision());
			writeProperty(xml, "Timestamp", parameters.getTimestamp());
			writeProperty(xml, "Source", parameters.getSource());
			writeProperty(xml, "MessageID", parameters.getMessageId());
			writeProperty(xml, "UserID", parameters.getUserId());
		}

		xml.writeEndElement();
	}

	private static void writeObject(final XMLStreamWriter xml, final String name, final Object object) throws XMLStreamException {
		xml.writeStartElement(name);

		for(Field property : CimWireFormat.getProperties(object.getClass())) {
			writeProperty(xml, property.getName(), CimWireFormat.getValue(property, object));
		}

		xml.writeEndElement();
	}

	private static void writeProperty(final XMLStreamWriter xml, final String name, final Object value) throws XMLStreamException {
		if(value instanceof Collection) {
			for(Object item : CimWireFormat.toObjects(value)) {
				writeProperty(xml, name, item);
			}
		} else if(value instanceof ICimEntity && CimWireFormat.getMRID(value) == null) {
			writeObject(xml, name, value);
		} else if(value != null) {
			xml.writeStartElement(name);
			xml.writeCharacters(value instanceof ICimEntity ? CimWireFormat.getMRID(value) : CimWireFormat.toText(value));
			xml.writeEndElement();
		}
	}
}
