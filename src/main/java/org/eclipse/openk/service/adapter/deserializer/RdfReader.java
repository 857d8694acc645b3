package org.eclipse.openk.service.adapter.deserializer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.openk.common.system.FatalException;
import org.eclipse.openk.common.system.UnsupportedTypeException;
import org.eclipse.openk.service.adapter.serializer.CimWireFormat;
import org.eclipse.openk.service.core.adapter.deserializer.MalformedDocumentException;
import org.eclipse.openk.service.core.adapter.importer.InvalidImportValueException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Reads CIM objects from RDF/XML: an rdf:RDF root in which each object is an element
 * {@code <cim:Class rdf:ID="_mRID">} and each property an element
 * {@code <cim:DeclaringClass.field>} holding the value as text, a reference
 * {@code rdf:resource="#_mRID"} or the referenced object itself. Class names are the simple names of
 * the given types and of every class their fields reach. Fields are set reflectively; text becomes
 * the field's type (String, Boolean, Integer, Double, an enum by constant name, also given as a
 * resource "...#Type.constant") and a list field gets one element per property element. An rdf:ID
 * also sets the mRID field, without the leading underscore. References are resolved after the
 * whole document is read. An element of a class that is not readable, a property that the object's
 * class does not have and a reference to an object that the document does not hold as a readable
 * class are passed over.
 */
public final class RdfReader {

	/**
	 * The parsers of the simple value types the CIM classes hold.
	 */
	private static final Map<Class<?>, Function<String, Object>> PARSERS = Map.of(
			String.class, text -> text,
			Boolean.class, RdfReader::parseBoolean,
			Integer.class, Integer::valueOf,
			Double.class, Double::valueOf);

	//
	//	======   fields   ======
	//

	/**
	 * The readable classes by simple name; the first class of a name wins.
	 */
	private final Map<String, Class<?>> types = new HashMap<>();

	//
	//	======   constructors   ======
	//
	public RdfReader(final Collection<Class<?>> rootTypes) {
		super();

		for(Class<?> type : rootTypes) {
			addType(type);
		}
	}

	private void addType(final Class<?> type) {
		if(!type.isEnum() && !PARSERS.containsKey(type) && !type.getName().startsWith("java.")
				&& types.putIfAbsent(type.getSimpleName(), type) == null) {
			for(Field field : CimWireFormat.getProperties(type)) {
				addType(getElementType(field));
			}
		}
	}

	/**
	 * The objects at the top level of the document, in document order.
	 *
	 * @throws MalformedDocumentException when the document is no RDF/XML, gives an rdf:ID twice or
	 *         holds an object of another class than its property takes
	 * @throws InvalidImportValueException when a text is no value of its property's type
	 */
	public List<Object> read(final InputStream document) throws IOException {
		Element root = parse(document).getDocumentElement();
		Map<String, Object> objects = new HashMap<>();
		List<Reference> references = new ArrayList<>();
		List<Object> result = new ArrayList<>();

		if(!CimWireFormat.RDF_NAMESPACE.equals(root.getNamespaceURI()) || !"RDF".equals(root.getLocalName())) {
			throw new MalformedDocumentException("The root element is not rdf:RDF but " + root.getTagName(), null);
		}

		for(Element element : getChildElements(root)) {
			Object object = readObject(element, objects, references);

			if(object != null) {
				result.add(object);
			}
		}

		for(Reference reference : references) {
			Object target = objects.get(reference.id);

			if(target != null && !reference.type.isInstance(target)) {
				throw new MalformedDocumentException("No " + reference.type.getSimpleName() + " with rdf:ID " + reference.id, null);
			} else if(target != null) {
				assign(reference.owner, reference.field, target);
			}
		}

		return result;
	}

	private static org.w3c.dom.Document parse(final InputStream document) throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

			factory.setNamespaceAware(true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);

			DocumentBuilder builder = factory.newDocumentBuilder();

			builder.setErrorHandler(new ErrorHandler() {
				@Override
				public void warning(final SAXParseException exception) {
					// A warning does not make the document unreadable.
				}

				@Override
				public void error(final SAXParseException exception) throws SAXException {
					throw exception;
				}

				@Override
				public void fatalError(final SAXParseException exception) throws SAXException {
					throw exception;
				}
			});
			return builder.parse(new InputSource(document));
		} catch(SAXException exception) {
			throw new MalformedDocumentException("The document is no well-formed XML: " + exception.getMessage(), exception);
		} catch(ParserConfigurationException exception) {
			throw new FatalException(exception);
		}
	}

	private Object readObject(final Element element, final Map<String, Object> objects, final List<Reference> references) throws IOException {
		Class<?> type = CimWireFormat.CIM_NAMESPACE.equals(element.getNamespaceURI()) ? types.get(element.getLocalName()) : null;
		String id = getId(element);
		Object result = type == null ? null : createInstance(type);

		if(id != null && objects.containsKey(id)) {
			throw new MalformedDocumentException("The rdf:ID " + id + " is given twice", null);
		} else if(id != null) {
			// An object of a class that is not readable is held as null, so that a reference to it stays unset.
			objects.put(id, result);
		}

		if(result == null) {
			return null;
		}

		if(id != null) {
			Field mRID = findField(type, CimWireFormat.MRID);

			if(mRID != null && String.class.equals(mRID.getType())) {
				assign(result, mRID, id.startsWith("_") ? id.substring(1) : id);
			}
		}

		for(Element property : getChildElements(element)) {
			readProperty(result, property, objects, references);
		}

		return result;
	}

	private void readProperty(final Object owner, final Element property, final Map<String, Object> objects, final List<Reference> references) throws IOException {
		String name = property.getLocalName();
		Field field = CimWireFormat.CIM_NAMESPACE.equals(property.getNamespaceURI()) && name.indexOf('.') > 0
				? findField(owner.getClass(), name.substring(name.lastIndexOf('.') + 1)) : null;
		List<Element> children = getChildElements(property);

		if(field == null) {
			return;
		}

		Class<?> type = getElementType(field);

		if(property.hasAttributeNS(CimWireFormat.RDF_NAMESPACE, "resource")) {
			String resource = property.getAttributeNS(CimWireFormat.RDF_NAMESPACE, "resource");

			if(type.isEnum()) {
				// An enumeration literal is a resource such as "...#UnitSymbol.none".
				assign(owner, field, toValue(name, type, resource.substring(resource.lastIndexOf('.') + 1)));
			} else {
				references.add(new Reference(owner, field, type, resource.startsWith("#") ? resource.substring(1) : resource));
			}
		} else if(!children.isEmpty()) {
			Object value = readObject(children.get(0), objects, references);

			if(children.size() > 1 || value != null && !type.isInstance(value)) {
				throw new MalformedDocumentException("The property " + property.getTagName() + " holds no single " + type.getSimpleName(), null);
			} else if(value != null) {
				assign(owner, field, value);
			}
		} else {
			assign(owner, field, toValue(name, type, property.getTextContent().trim()));
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object toValue(final String property, final Class<?> type, final String text) throws InvalidImportValueException {
		Function<String, Object> parser = PARSERS.get(type);

		try {
			if(type.isEnum()) {
				return Enum.valueOf((Class<? extends Enum>) type, text);
			} else if(parser == null) {
				throw new UnsupportedTypeException(type);
			} else {
				return parser.apply(text);
			}
		} catch(IllegalArgumentException exception) {
			throw new InvalidImportValueException(property, text, exception);
		}
	}

	private static Boolean parseBoolean(final String text) {
		if(!"true".equals(text) && !"false".equals(text)) {
			throw new IllegalArgumentException("Neither true nor false: " + text);
		}

		return Boolean.valueOf(text);
	}

	private static Object createInstance(final Class<?> type) {
		try {
			return type.getConstructor().newInstance();
		} catch(ReflectiveOperationException exception) {
			throw new FatalException(exception);
		}
	}

	/**
	 * Sets the field, or adds the value to it when it is a list.
	 */
	@SuppressWarnings("unchecked")
	private static void assign(final Object owner, final Field field, final Object value) {
		try {
			if(List.class.equals(field.getType())) {
				if(field.get(owner) == null) {
					field.set(owner, new ArrayList<>());
				}

				((List<Object>) field.get(owner)).add(value);
			} else {
				field.set(owner, value);
			}
		} catch(IllegalAccessException exception) {
			throw new FatalException(exception);
		}
	}

	//
	//	======   document and class structure   ======
	//

	private static List<Element> getChildElements(final Element element) {
		List<Element> result = new ArrayList<>();

		for(Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if(node instanceof Element) {
				result.add((Element) node);
			}
		}

		return result;
	}

	/**
	 * The rdf:ID, or null when there is none.
	 */
	private static String getId(final Element element) {
		return element.hasAttributeNS(CimWireFormat.RDF_NAMESPACE, "ID") ? element.getAttributeNS(CimWireFormat.RDF_NAMESPACE, "ID") : null;
	}

	/**
	 * The field of the name, also when the name starts with an upper case letter as CIM writes
	 * association ends; null when there is none.
	 */
	private static Field findField(final Class<?> type, final String name) {
		for(Field field : CimWireFormat.getProperties(type)) {
			if(field.getName().equals(name) || field.getName().equals(Character.toLowerCase(name.charAt(0)) + name.substring(1))) {
				return field;
			}
		}

		return null;
	}

	/**
	 * The field's type, or the element type of a list field.
	 */
	private static Class<?> getElementType(final Field field) {
		Class<?> result = field.getType();

		if(List.class.equals(result) && field.getGenericType() instanceof ParameterizedType) {
			result = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
		}

		return result;
	}

	/**
	 * A reference to an object by rdf:ID, resolved when the whole document is read.
	 */
	private static final class Reference {

		private final Object owner;

		private final Field field;

		private final Class<?> type;

		private final String id;

		private Reference(final Object owner, final Field field, final Class<?> type, final String id) {
			this.owner = owner;
			this.field = field;
			this.type = type;
			this.id = id;
		}
	}
}
