package org.eclipse.openk.service.adapter.serializer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.openk.common.system.FatalException;

/**
 * A CIM object as the CIM wire formats (application/xml and application/rdf+xml) write and read
 * it: its properties are its declared fields that are not static, superclass fields first, each
 * named after its field; its identity is the value of its mRID property. Enums are written by
 * constant name, other simple values by their string form.
 */
public final class CimWireFormat {

	public static final String CIM_NAMESPACE = "http://iec.ch/TC57/CIM100#";

	public static final String CIM_PREFIX = "cim";

	public static final String MRID = "mRID";

	public static final String RDF_NAMESPACE = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";

	public static final String RDF_PREFIX = "rdf";

	private CimWireFormat() {
		super();
	}

	/**
	 * The properties of the type, superclass fields first, made accessible.
	 */
	public static List<Field> getProperties(final Class<?> type) {
		List<Field> result = type.getSuperclass() == null ? new ArrayList<>() : getProperties(type.getSuperclass());

		for(Field field : type.getDeclaredFields()) {
			if(!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
				field.setAccessible(true);
				result.add(field);
			}
		}

		return result;
	}

	public static Object getValue(final Field property, final Object object) {
		try {
			return property.get(object);
		} catch(IllegalAccessException exception) {
			throw new FatalException(exception);
		}
	}

	/**
	 * The mRID of the object as text, or null when it has none.
	 */
	public static String getMRID(final Object object) {
		for(Field property : getProperties(object.getClass())) {
			if(MRID.equals(property.getName())) {
				Object value = getValue(property, object);

				return value == null ? null : value.toString();
			}
		}

		return null;
	}

	/**
	 * The objects of a serializer input: the elements of a collection that are not null, a single
	 * object, or none for null.
	 */
	public static Collection<?> toObjects(final Object input) {
		if(input instanceof Collection) {
			return ((Collection<?>) input).stream().filter(Objects::nonNull).collect(Collectors.toList());
		}

		return input == null ? Collections.emptyList() : Collections.singletonList(input);
	}

	/**
	 * The text of a simple value: the constant name of an enum, else its string form.
	 */
	public static String toText(final Object value) {
		return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
	}
}
