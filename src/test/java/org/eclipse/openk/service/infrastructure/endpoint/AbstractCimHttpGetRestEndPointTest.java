/*
 * Drives AbstractCimHttpGetRestEndPoint.processRequest through a ServiceContext created with this
 * package's name, so it finds the nested components declared below. A GET for scope "items" goes
 * to the responder for the requested revision. That responder's view reads the "test" repository,
 * its mapper turns entities into IdentifiedObject elements, and its serializer writes the XML
 * reply. The tests check the 200 reply, the 400 replies for bad revisions or parameters in the
 * requested error format, and the 500 reply when the view throws. A last test checks how the
 * context's factories file each class by its type.
 */
package org.eclipse.openk.service.infrastructure.endpoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;
import org.eclipse.openk.common.Version;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.model.AbstractModelDefinition;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.service.adapter.mapper.AbstractMapper;
import org.eclipse.openk.service.adapter.responder.AbstractCimResponder;
import org.eclipse.openk.service.adapter.responder.StrictCimRequestParameters;
import org.eclipse.openk.service.adapter.responder.TolerantCimRequestParameters;
import org.eclipse.openk.service.adapter.serializer.AbstractCimXmlSerializer;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.ServiceContext;
import org.eclipse.openk.service.core.UnknownServiceComponentException;
import org.eclipse.openk.service.core.adapter.mapper.MapperConfiguration;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.responder.ResponderConfiguration;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.task.TaskConfiguration;
import org.eclipse.openk.service.core.logic.task.TaskInformation;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.service.logic.task.AbstractTask;
import org.eclipse.openk.service.logic.view.AbstractView;
import org.eclipse.openk.service.model.repository.model.AbstractEntity;
import org.eclipse.openk.service.model.repository.model.IEntity;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * The request path through a ServiceContext that finds the components below in this package:
 * responder version 1 takes tolerant, version 2 strict parameters; the view fails for source
 * "fail".
 */
public final class AbstractCimHttpGetRestEndPointTest implements IUnitTest {

	/**
	 * Returned by the getLogger of every component below and of the endpoint.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(AbstractCimHttpGetRestEndPointTest.class);

	/**
	 * Model definition with the name "test" and number 1. INSTANCE serves as both source and
	 * destination model in the factory lookups.
	 */
	public static final class TestModel extends AbstractModelDefinition {
		public static final TestModel INSTANCE = new TestModel();

		/**
		 * Private, so INSTANCE is the only instance.
		 */
		private TestModel() {
			super("test", 1);
		}
	}

	/**
	 * A bare entity; the success test stores one in the "test" repository with a fixed key and
	 * name.
	 */
	public static final class Item extends AbstractEntity {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * The view for scope "items", which supplies the list the mapper receives.
	 */
	@ViewInformation(scope = "items")
	public static final class ItemsView extends AbstractView<List<IEntity>, ICimHeaderParameters> {
		public ItemsView(final IServiceContext context) {
			super(context);
		}

		@Override
		public List<IEntity> executeQuery(final ICimHeaderParameters parameters) throws IOException {
			// Source "fail" is the hook for the 500 test: the IOException is thrown before the
			// repository is read.
			if("fail".equals(parameters.getSource())) {
				throw new IOException("fail");
			}
			// The same repository the success test fills through context.getRepository("test").
			return getRepository("test").findAll();
		}

		@Override
		public ILogger getLogger() {
			return LOGGER;
		}
	}

	/**
	 * Registered for "items" with TestModel on both sides, which is the exact lookup the factory
	 * test expects to return this class.
	 */
	@MapperInformation(scope = "items", sourceModelDefinitionType = TestModel.class, destinationModelDefinitionType = TestModel.class)
	public static final class ItemsMapper extends AbstractMapper<MapperConfiguration, List<IEntity>, List<IdentifiedObject>, NoParameters> {
		public ItemsMapper(final IServiceContext context) {
			super(context);
		}

		@Override
		public List<IdentifiedObject> map(final List<IEntity> source, final NoParameters parameters) {
			// Keeps the source order, one element per entity.
			List<IdentifiedObject> result = new ArrayList<>();

			for(IEntity entity : source) {
				IdentifiedObject object = new IdentifiedObject();
				// The key's UUID string becomes the mRID and the entity name becomes name, which
				// gives the mRID and name elements in the expected XML.
				object.setMRID(entity.getKey().getId().toString());
				object.setName(entity.getName());
				result.add(object);
			}
			return result;
		}

		@Override
		public ILogger getLogger() {
			return LOGGER;
		}
	}

	/**
	 * Registered under scope "test", so the factory test's lookup with scope "items" finds nothing
	 * and throws.
	 */
	@SerializerInformation(scope = "test", outputFormat = MediaType.ApplicationXml, inputModelDefinitionType = TestModel.class)
	public static final class TestSerializer extends AbstractCimXmlSerializer {
		public TestSerializer(final IServiceContext context) {
			super(context);
		}

		@Override
		public ILogger getLogger() {
			return LOGGER;
		}
	}

	/**
	 * Has no version attribute and answers revision 1. Its tolerant parameters let the unknown
	 * "other" through in the success test, but an empty source still gets 400.
	 */
	@MapperInformation(scope = "items", sourceModelDefinitionType = TestModel.class, destinationModelDefinitionType = TestModel.class)
	@ResponderInformation(scope = "items", exportModelDefinitionType = TestModel.class, exportFormat = MediaType.ApplicationXml,
			parametersType = TolerantCimRequestParameters.class)
	@SerializerInformation(scope = "test", outputFormat = MediaType.ApplicationXml, inputModelDefinitionType = TestModel.class)
	@ViewInformation(scope = "items")
	public static final class Items_1_Responder
	extends AbstractCimResponder<ResponderConfiguration, List<IEntity>, List<IdentifiedObject>, TolerantCimRequestParameters> {
		public Items_1_Responder(final IServiceContext context) {
			super(context);
		}

		@Override
		public ILogger getLogger() {
			return LOGGER;
		}
	}

	/**
	 * Answers revision 2 with strict parameters: a bare revision 2 gets 200, while an added
	 * unknown "other" gets 400.
	 */
	@MapperInformation(scope = "items", sourceModelDefinitionType = TestModel.class, destinationModelDefinitionType = TestModel.class)
	@ResponderInformation(scope = "items", version = 2, exportModelDefinitionType = TestModel.class, exportFormat = MediaType.ApplicationXml,
			parametersType = StrictCimRequestParameters.class)
	@SerializerInformation(scope = "test", outputFormat = MediaType.ApplicationXml, inputModelDefinitionType = TestModel.class)
	@ViewInformation(scope = "items")
	public static final class Items_2_Responder
	extends AbstractCimResponder<ResponderConfiguration, List<IEntity>, List<IdentifiedObject>, StrictCimRequestParameters> {
		public Items_2_Responder(final IServiceContext context) {
			super(context);
		}

		@Override
		public ILogger getLogger() {
			return LOGGER;
		}
	}

	/**
	 * Lets the factory test fetch a task by scope "count"; execute returns the input's size, so a
	 * list of two gives 2.
	 */
	@TaskInformation(scope = "count")
	public static final class CountTask extends AbstractTask<TaskConfiguration, List<?>, Integer, NoParameters> {
		public CountTask(final IServiceContext context) {
			super(context);
		}

		@Override
		public Integer execute(final List<?> input, final NoParameters parameters) {
			return input.size();
		}

		@Override
		public ILogger getLogger() {
			return LOGGER;
		}
	}

	/**
	 * JUnit 4 creates a new test instance for each test method, so each test gets its own context
	 * and endpoint.
	 */
	private final ServiceContext context = new ServiceContext("org.eclipse.openk.service.infrastructure.endpoint");

	/**
	 * Anonymous subclass that only supplies the logger; request handling is inherited.
	 */
	private final AbstractCimHttpGetRestEndPoint endPoint = new AbstractCimHttpGetRestEndPoint(context) {
		@Override
		public ILogger getLogger() {
			return LOGGER;
		}
	};

	/**
	 * Builds the query from name/value pairs and sends it with no headers and a blank mock
	 * request. requestFormat decides the format of error bodies, while the reply format is always
	 * XML.
	 */
	private MockHttpServletResponse get(final MediaType requestFormat, final String... namesAndValues) {
		Map<String, String> parameters = new HashMap<>();
		MockHttpServletResponse result = new MockHttpServletResponse();

		for(int index = 0; index < namesAndValues.length; index += 2) {
			parameters.put(namesAndValues[index], namesAndValues[index + 1]);
		}
		// Scope "items" selects the responders, view and mapper declared above.
		endPoint.processRequest("items", new MockHttpServletRequest(), new HashMap<>(), parameters, requestFormat, result, MediaType.ApplicationXml);
		return result;
	}

	@Test
	public void processRequest_answersThroughViewMapperAndSerializerOfTheRevision() throws Exception {
		Item item = new Item();
		item.setKey(new Key(Item.class, UUID.fromString("043d903a-5702-4451-9613-4476e57e6a6d")));
		item.setName("first");
		context.getRepository("test").insert(item);

		// A text request format still gives an XML success reply; "other" is ignored because
		// revision 1 is tolerant.
		MockHttpServletResponse response = get(MediaType.TextPlain, "revision", "1", "source", "abc", "other", "ignored");

		Assertions.assertThat(response.getStatus()).isEqualTo(200);
		Assertions.assertThat(response.getContentType()).startsWith("application/xml");
		// The header echoes revision 1 and source "abc", and the payload holds the single stored
		// item.
		Assertions.assertThat(response.getContentAsString()).isEqualTo("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ResponseMessage><Header>"
				+ "<Verb>reply</Verb><Noun>get</Noun><Revision>1</Revision><Source>abc</Source></Header><Payload><IdentifiedObject>"
				+ "<mRID>043d903a-5702-4451-9613-4476e57e6a6d</mRID><name>first</name></IdentifiedObject></Payload></ResponseMessage>");
	}

	@Test
	public void processRequest_whenRevisionOrParametersAreBad_then400WithOneLineInTheRequestFormat() throws Exception {
		// Cases, in order: no revision, a non-numeric revision, 0, 3 (no responder with that
		// version), an empty source, and an unknown name under strict revision 2.
		String[][] cases = { {}, { "revision", "x" }, { "revision", "0" }, { "revision", "3" }, { "revision", "1", "source", "" },
				{ "revision", "2", "other", "rejected" } };

		for(String[] parameters : cases) {
			MockHttpServletResponse response = get(MediaType.TextPlain, parameters);

			// The joined parameters name the failing case in the assertion message.
			Assertions.assertThat(response.getStatus()).as(String.join(",", parameters)).isEqualTo(400);
			Assertions.assertThat(response.getContentType()).startsWith("text/plain");
			// The error body has to be a single non-empty line.
			Assertions.assertThat(response.getContentAsString()).doesNotContain("\n").isNotEmpty();
		}
		Assertions.assertThat(get(MediaType.TextPlain, "revision", "2").getStatus()).isEqualTo(200);
		// With an XML request format the same missing-revision message comes wrapped in an Error
		// element, worded like ValueBinder's required-value error.
		Assertions.assertThat(get(MediaType.ApplicationXml).getContentAsString())
				.isEqualTo("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error>revision: required value is missing</Error>");
	}

	@Test
	public void processRequest_whenAComponentFails_then500() throws Exception {
		// The view throws for this source, and the endpoint turns that into status 500 in the
		// requested XML format.
		MockHttpServletResponse response = get(MediaType.ApplicationXml, "revision", "1", "source", "fail");

		Assertions.assertThat(response.getStatus()).isEqualTo(500);
		Assertions.assertThat(response.getContentType()).startsWith("application/xml");
	}

	@Test
	public void serviceContext_registersEachClassAsTheKindItsTypeIs() throws Exception {
		// The mapper factory returns null for an unknown scope such as "other", whereas the
		// serializer factory below throws.
		Assertions.assertThat((Object) context.getMapperFactory().create("items", TestModel.INSTANCE, TestModel.INSTANCE)).isInstanceOf(ItemsMapper.class);
		Assertions.assertThat((Object) context.getMapperFactory().create("other", TestModel.INSTANCE, TestModel.INSTANCE)).isNull();
		Assertions.assertThat((Object) context.getViewFactory().create("items")).isInstanceOf(ItemsView.class);
		// The explicit type arguments fix the task's generic signature so execute takes the list
		// directly.
		Assertions.assertThat(context.getTaskFactory().<TaskConfiguration, List<?>, Integer, NoParameters>create("count")
				.execute(List.of(1, 2), NoParameters.INSTANCE)).isEqualTo(2);
		// The serializer is registered under "test", not "items", so this lookup throws
		// UnknownServiceComponentException.
		Assertions.assertThatThrownBy(() -> context.getSerializerFactory().create("items", Version.valueOf(1), TestModel.INSTANCE, MediaType.ApplicationXml))
				.isInstanceOf(UnknownServiceComponentException.class);
	}
}
