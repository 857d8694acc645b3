/*
 * Tests SerializerFactoryMock by creating a serializer for scope TestScope, version 1, the model
 * definition mock and TextPlain. It checks that both the serializer and its context are non-null.
 * A fresh factory is built before each test on a spied controller mock and released afterwards.
 */
package org.eclipse.openk.service.adapter.serializer;

import org.eclipse.openk.common.Version;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.service.adapter.IServiceAdapterController;
import org.eclipse.openk.service.adapter.mock.ServiceAdapterControllerMock;
import org.eclipse.openk.service.adapter.mock.dataexchange.ModelDefinitionMock;
import org.eclipse.openk.service.adapter.mock.dataexchange.serializer.SerializerFactoryMock;
import org.eclipse.openk.service.core.adapter.serializer.ISerializer;
import org.eclipse.openk.service.core.adapter.serializer.ISerializerFactory;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExpectedException;
import org.mockito.Mockito;

public final class MockSerializerFactoryTest implements IUnitTest {

	private static final String TEST_SCOPE = "TestScope";
	
	private static final Version TEST_VERSION = Version.valueOf(1);
	
	@Rule
	public ExpectedException thrown = ExpectedException.none();
	
	private IServiceAdapterController<?> context;
	private SerializerFactoryMock<ISerializerFactory, Object> factory;
	private ISerializer<?, String, String> serializer;
	
	@SuppressWarnings("unchecked")
	public MockSerializerFactoryTest() {
		// Runs for every test method, because JUnit 4 makes a new instance per test, so each
		// factory receives its own spy.
		context = Mockito.spy(ServiceAdapterControllerMock.class);
	}
	
	@Test
	public void createSerializer_ifSerializerCreatedWithCorrectValues_thenIsNotNull() {
		serializer = factory.create(TEST_SCOPE, TEST_VERSION, ModelDefinitionMock.INSTANCE, MediaType.TextPlain);
		
		Assert.assertNotNull("Assert serializer is not null", serializer);
	}
	
	@Test
	public void getContext_ifSerializerCreatedWithCorrectValues_thenIsNotNull() {
		serializer = factory.create(TEST_SCOPE, TEST_VERSION, ModelDefinitionMock.INSTANCE, MediaType.TextPlain);
		
		Assert.assertNotNull("Assert serializer.getContext() is not null", serializer.getContext());
	}

	@Before
	public void setUp() {
		// Runs before each test. Without it, factory would be null and the create calls in the
		// tests would throw NullPointerException.
		factory = new SerializerFactoryMock(context);
	}
	
	@After 
	public void tearDown() {
		// Clearing both fields after each test leaves no serializer or factory referenced by the
		// finished test instance.
		serializer = null;
		factory = null;
	}
}
