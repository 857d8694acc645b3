/*
 * Checks the exact text that both CIM writers produce for a graph of two top-level objects. The
 * nested classes supply fields of each kind that is handled: an inherited mRID and name, an enum,
 * an int, a reference to another object, a list of objects without mRID that holds a null entry,
 * and a static constant. Each test writes through a shared helper that binds a revision, a source
 * and a timestamp into the header parameters.
 */
package org.eclipse.openk.service.adapter.serializer;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.dataexchange.cim.ICimEntity;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.service.adapter.mock.ServiceAdapterControllerMock;
import org.eclipse.openk.service.adapter.responder.TolerantCimRequestParameters;
import org.eclipse.openk.service.core.adapter.serializer.SerializerConfiguration;
import org.eclipse.openk.service.core.value.ValueBinder;
import org.junit.Test;

/**
 * The output of the XML and the RDF writer for a small object graph: an object with a reference,
 * nested objects without mRID, an enum, a number, an inherited and a static field.
 */
public final class CimSerializersTest implements IUnitTest {

	public enum Kind { Big }

	public static class Base implements ICimEntity {
		/**
		 * Static, so neither writer outputs it.
		 */
		static final String IGNORED = "static";
		/**
		 * The object's ID: the XML writer writes a reference to this object as this value, and the
		 * RDF writer as rdf:ID made of "_" plus this value.
		 */
		String mRID;
		String name;
	}

	public static class Thing extends Base {
		Kind kind;
		int count;
		Base ref;
		List<Label> labels;
	}

	/**
	 * Has no mRID, so it is written nested inside its owner and is never referenced.
	 */
	public static class Label implements ICimEntity {
		String text;
	}

	/**
	 * Returns thing, then other, so other is both a top-level object and thing's reference;
	 * thing.name stays null and is not written.
	 */
	private static List<Object> createGraph() {
		Thing thing = new Thing();
		Base other = new Base();
		Label first = new Label();
		Label second = new Label();

		other.mRID = "2";
		// The angle bracket must come out escaped as &lt;.
		other.name = "a<b";
		first.text = "x";
		second.text = "y";
		thing.mRID = "1";
		thing.kind = Kind.Big;
		thing.count = 3;
		thing.ref = other;
		// Both writers skip the null middle entry, so only x and y appear.
		thing.labels = Arrays.asList(first, null, second);
		return Arrays.asList(thing, other);
	}

	private static String write(final AbstractSerializer<SerializerConfiguration, Object, ICimHeaderParameters> serializer, final Object input)
			throws IOException {
		Map<String, String> header = new HashMap<>();
		StringWriter result = new StringWriter();

		header.put("revision", "3");
		header.put("source", "s");
		header.put("timestamp", "2016-11-30T20:06Z");
		// Binds the map to TolerantCimRequestParameters, from which the serializer reads the
		// revision, source and timestamp.
		serializer.serialize(result, input, ValueBinder.bind(TolerantCimRequestParameters.class, header, false));
		return result.toString();
	}

	@Test
	public void xmlSerializer_writesOneMessageWithHeaderAndPayload() throws IOException {
		AbstractCimXmlSerializer serializer = new AbstractCimXmlSerializer(new ServiceAdapterControllerMock()) {
			@Override
			public ILogger getLogger() {
				return null;
			}
		};
		// Verb and Noun are fixed as reply and get, and the timestamp appears without its trailing
		// Z.
		String header = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ResponseMessage><Header><Verb>reply</Verb><Noun>get</Noun>"
				+ "<Revision>3</Revision><Timestamp>2016-11-30T20:06</Timestamp><Source>s</Source></Header>";

		// Fields follow declaration order with the inherited mRID first, the reference becomes the
		// mRID 2, and each list element gets its own labels element.
		Assertions.assertThat(write(serializer, createGraph())).isEqualTo(header + "<Payload><Thing><mRID>1</mRID><kind>Big</kind>"
				+ "<count>3</count><ref>2</ref><labels><text>x</text></labels><labels><text>y</text></labels></Thing>"
				+ "<Base><mRID>2</mRID><name>a&lt;b</name></Base></Payload></ResponseMessage>");
		// A single object rather than a list is written as the one payload element.
		Assertions.assertThat(write(serializer, createGraph().get(1))).isEqualTo(header
				+ "<Payload><Base><mRID>2</mRID><name>a&lt;b</name></Base></Payload></ResponseMessage>");
		// Null input still gives the header and an empty payload.
		Assertions.assertThat(write(serializer, null)).isEqualTo(header + "<Payload></Payload></ResponseMessage>");
	}

	@Test
	public void rdfSerializer_writesClassesWithDeclaringClassPropertiesAndReferences() throws IOException {
		// The controller mock serves as the service context; the expected RDF below holds none of
		// the revision, source or timestamp.
		AbstractCimRdfSerializer serializer = new AbstractCimRdfSerializer(new ServiceAdapterControllerMock()) {
			@Override
			public ILogger getLogger() {
				return null;
			}
		};

		// Each property is named by the class that declares the field, so Base.mRID appears inside
		// Thing. The reference becomes rdf:resource "#_2", and the nested labels are wrapped in a
		// cim:Label element with no rdf:ID.
		Assertions.assertThat(write(serializer, createGraph())).isEqualTo("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\" xmlns:cim=\"http://iec.ch/TC57/CIM100#\">"
				+ "<cim:Thing rdf:ID=\"_1\"><cim:Base.mRID>1</cim:Base.mRID><cim:Thing.kind>Big</cim:Thing.kind>"
				+ "<cim:Thing.count>3</cim:Thing.count><cim:Thing.ref rdf:resource=\"#_2\"/>"
				+ "<cim:Thing.labels><cim:Label><cim:Label.text>x</cim:Label.text></cim:Label></cim:Thing.labels>"
				+ "<cim:Thing.labels><cim:Label><cim:Label.text>y</cim:Label.text></cim:Label></cim:Thing.labels></cim:Thing>"
				+ "<cim:Base rdf:ID=\"_2\"><cim:Base.mRID>2</cim:Base.mRID><cim:Base.name>a&lt;b</cim:Base.name></cim:Base></rdf:RDF>");
	}
}
