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
 * Writes CIM objects as one application/rdf+xml document: an rdf:RDF element binding the rdf and
 * the cim namespace (CimWireFormat.CIM_NAMESPACE), with one cim:Class element per object, named
 * after its class and identified by rdf:ID="_mRID" when it has an mRID. Each property that is not
 * null becomes a cim:DeclaringClass.property element: a CIM object with an mRID as a reference
 * rdf:resource="#_mRID", a CIM object without one nested as its own cim:Class element, a
 * collection as repeated properties, any other value as text (see CimWireFormat). The header
 * parameters are not written.
 * <p>
 * The input is a collection of CIM objects, a single CIM object or null. A serializer is a
 * subclass that carries its SerializerInformation and a logger.
 */
public abstract class AbstractCimRdfSerializer
extends AbstractSerializer<SerializerConfiguration, Object, ICimHeaderParameters> {

	//
	//	======   constructors   ======
	//
	protected AbstractCimRdfSerializer(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public void serialize(final Writer writer, final Object input, final ICimHeaderParameters parameters) throws IOException {
		try {
			XMLStreamWriter xml = XMLOutputFactory.newFactory().createXMLStreamWriter(writer);

			xml.writeStartDocument(StandardCharsets.UTF_8.name(), "1.0");
			xml.writeStartElement(CimWireFormat.RDF_PREFIX, "RDF", CimWireFormat.RDF_NAMESPACE);
			xml.writeNamespace(CimWireFormat.RDF_PREFIX, CimWireFormat.RDF_NAMESPACE);
			xml.writeNamespace(CimWireFormat.CIM_PREFIX, CimWireFormat.CIM_NAMESPACE);

			for(Object object : CimWireFormat.toObjects(input)) {
				writeObject(xml, object);
			}

			xml.writeEndElement();
			xml.writeEndDocument();
			xml.flush();
		} catch(XMLStreamException exception) {
			throw new IOException(exception);
		}
	}

	private static void writeObject(final XMLStreamWriter xml, final Object object) throws XMLStreamException {
		String mRID = CimWireFormat.getMRID(object);

		xml.writeStartElement(CimWireFormat.CIM_PREFIX, object.getClass().getSimpleName(), CimWireFormat.CIM_NAMESPACE);

		if(mRID != null) {
			xml.writeAttribute(CimWireFormat.RDF_PREFIX, CimWireFormat.RDF_NAMESPACE, "ID", "_" + mRID);
		}

		for(Field property : CimWireFormat.getProperties(object.getClass())) {
			writeProperty(xml, property.getDeclaringClass().getSimpleName() + "." + property.getName(), CimWireFormat.getValue(property, object));
		}

		xml.writeEndElement();
	}

	private static void writeProperty(final XMLStreamWriter xml, final String name, final Object value) throws XMLStreamException {
		if(value instanceof Collection) {
			for(Object item : CimWireFormat.toObjects(value)) {
				writeProperty(xml, name, item);
			}
		} else if(value instanceof ICimEntity && CimWireFormat.getMRID(value) != null) {
			xml.writeEmptyElement(CimWireFormat.CIM_PREFIX, name, CimWireFormat.CIM_NAMESPACE);
			xml.writeAttribute(CimWireFormat.RDF_PREFIX, CimWireFormat.RDF_NAMESPACE, "resource", "#_" + CimWireFormat.getMRID(value));
		} else if(value != null) {
			xml.writeStartElement(CimWireFormat.CIM_PREFIX, name, CimWireFormat.CIM_NAMESPACE);

			if(value instanceof ICimEntity) {
				writeObject(xml, value);
			} else {
				xml.writeCharacters(CimWireFormat.toText(value));
			}

			xml.writeEndElement();
		}
	}
}
