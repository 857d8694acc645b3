/*
 * Checks each accessor of a serializer made by SerializerFactoryMock: context, input model
 * definition, output format, key, key prefix, scope and version. Before each test, setUp creates a
 * fresh factory and one serializer from scope TestScope, version 1, the model definition mock and
 * TextPlain. Every test then reads a single value from that serializer and compares it with the
 * expected one.
 */
package org.eclipse.openk.service.adapter.serializer;

import org.eclipse.openk.common.IVersion;
import org.eclipse.openk.common.Version;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.model.IModelDefinition;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.service.adapter.IServiceAdapterController;
import org.eclipse.openk.service.adapter.mock.ServiceAdapterControllerMock;
import org.eclipse.openk.service.adapter.mock.dataexchange.ModelDefinitionMock;
import org.eclipse.openk.service.adapter.mock.dataexchange.serializer.SerializerFactoryMock;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.serializer.ISerializer;
import org.eclipse.openk.service.core.adapter.serializer.ISerializerFactory;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExpectedException;
import org.mockito.Mockito;

public final class MockSerializerTest implements IUnitTest {

	private static final String TEST_SCOPE = "TestScope";
	
	private static final IVersion TEST_VERSION = Version.valueOf(1);
	
	@Rule
	public ExpectedException thrown = ExpectedException.none();
	
	private IServiceAdapterController<?> context;
	private SerializerFactoryMock<ISerializerFactory, Object> factory;
	private ISerializer<?, String, String> serializer;
	
	@SuppressWarnings("unchecked")
	public MockSerializerTest() {
		// The spy calls the controller mock's real methods and is rebuilt for each test instance.
		context = Mockito.spy(ServiceAdapterControllerMock.class);
	}
	
	@Before
	public void setUp() {
		factory = new SerializerFactoryMock<ISerializerFactory, Object>(context);
		// Every test depends on this call. Its scope and version arguments are the values the
		// scope and version assertions expect back.
		serializer = factory.create(TEST_SCOPE, TEST_VERSION, ModelDefinitionMock.INSTANCE, MediaType.TextPlain);
	}
	
	@After 
	public void tearDown() {
		serializer = null;
		factory = null;
	}
	
	@Test
	public void getContext_ifSerializedWithCorrectValues_thenResultNotNull() {
		IServiceContext result = serializer.getContext();
		
		Assert.assertNotNull("Assert context is null", result);
	}
	
	@Test
	public void getInputModelDefinition_ifSerializedWithCorrectValues_thenVersionEqualsResult() {
		IModelDefinition result = serializer.getInputModelDefinition();
		
		// Versions are compared through encode() rather than as objects, so only their encoded
		// forms must match. The model definition mock's version is expected to encode the same way
		// as version 1.
		Assert.assertEquals(TEST_VERSION.encode(), result.getVersion().encode());
	}
	
	@Test
	public void getOutputFormat_ifSerializedWithCorrectValues_thenTextPlainEqualsResult() {
		MediaType result = serializer.getOutputFormat();
		
		// The expected value is ApplicationXml, not the TextPlain passed in setUp. This agrees
		// with the application/xml segment at the end of the key checked below.
		Assert.assertEquals(MediaType.ApplicationXml, result);
	}
	
	@Test
	public void hasKey_ifSerializedWithCorrectValues_thenIsTrue() {
		boolean result = serializer.hasKey();
		
		Assert.assertTrue("Assert hasKey is TRUE", result);
	}
	
	@Test
	public void getKey_ifSerializedWithCorrectValues_thenTEKeyEqualsResult() {
		String result = serializer.getKey();
		
		// Split at '|', the key reads: prefix SE, scope TestScope, version 1, model definition
		// entry model-mock-definition1, then the output format application/xml.
		Assert.assertEquals("Assert key is SE|TestScope|1|model-mock-definition1|application/xml", "SE|TestScope|1|model-mock-definition1|application/xml", result);
	}
	
	@Test
	public void getKeyPrefix_ifSerializedWithCorrectValues_thenTEKeyEqualsResult() {
		String result = serializer.getKeyPrefix();
		
		// The prefix is the first '|' segment of the key checked in the previous test.
		Assert.assertEquals("Assert key prefix is SE", "SE", result);
	}
	
	@Test
	public void getScope_ifSerializedWithCorrectValues_thenScopeEqualsResult() {
		String result = serializer.getScope();
		
		Assert.assertEquals("Assert scope is TEST_SCOPE", TEST_SCOPE, result);
	}
	
	@Test
	public void getVersion_ifSerializedWithCorrectValues_thenVersionEqualsResult() {
		IVersion result = serializer.getVersion();
		
		// As with the model definition, the version is compared by its encoded form rather than by
		// object equality.
		Assert.assertEquals("Assert version is 1", TEST_VERSION.encode(), result.encode());
	}
	
	
}
