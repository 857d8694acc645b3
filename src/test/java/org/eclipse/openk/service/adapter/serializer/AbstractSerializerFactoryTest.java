/*
 * Tests how AbstractSerializerFactory resolves serializers, using a minimal subclass that adds
 * SerializerMock as a candidate type. Each test calls the factory's create with a scope, a
 * version, a model definition and a media type. It then checks either the returned serializer's
 * model definition, output format and context, or the exception create throws. One case passes a
 * null scope, and two others make requests that no registered type satisfies. The controller mock
 * acts as the service context handed to the factory.
 */
package org.eclipse.openk.service.adapter.serializer;

import java.util.List;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.IVersion;
import org.eclipse.openk.common.Version;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.service.adapter.IServiceAdapterController;
import org.eclipse.openk.service.adapter.mock.ServiceAdapterControllerMock;
import org.eclipse.openk.service.adapter.mock.dataexchange.ModelDefinitionMock;
import org.eclipse.openk.service.adapter.mock.dataexchange.serializer.SerializerMock;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.UnknownServiceComponentException;
import org.eclipse.openk.service.core.adapter.serializer.ISerializer;
import org.eclipse.openk.service.core.adapter.serializer.SerializerConfiguration;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExpectedException;

public final class AbstractSerializerFactoryTest implements IUnitTest {
	
	@SerializerInformation(outputFormat = MediaType.TextPlain, scope = "TEST_SCOPE_1")
	public static final class IncorrectSerializer {
		public IncorrectSerializer(final IServiceContext context, final String scope, final IVersion version, final ModelDefinitionMock modelDefinition, final MediaType dataExchangeFormat) {
			
		}
	}

	/**
	 * Subclass whose only job is to fill the factory's candidate list; it adds SerializerMock as
	 * the type that create can select from.
	 */
	private static final class TestSerializerFactory extends AbstractSerializerFactory {
		TestSerializerFactory(final IServiceContext context) throws IllegalArgumentException {
			super(context);
		}
		
		@Override
		protected void initAvailableServiceComponentTypes(final List<Class<?>> serviceComponentTypes) {
			serviceComponentTypes.add(SerializerMock.class);
		}
	}

	private static final String TEST_SCOPE_1 = "TestScope";
	
	private static final String TEST_SCOPE_2 = "TestScope2";
	
	private static final String TEST_SCOPE_3 = "TestScope3";
	
	/**
	 * Version 1 is passed to every create call in this class, so only scope and media type vary
	 * between tests.
	 */
	private static final Version TEST_VERSION = Version.valueOf(1);
	
	private static final ModelDefinitionMock MODEL_DEFINITION = ModelDefinitionMock.INSTANCE;
	
	private IServiceAdapterController<?> context;
	private TestSerializerFactory factory;
	private ISerializer<SerializerConfiguration, ?, ?> serializer;

	@Rule
	public ExpectedException thrown = ExpectedException.none();
	
	public AbstractSerializerFactoryTest() {
		context = new ServiceAdapterControllerMock();
		factory = new TestSerializerFactory(context);
	}
	
	@Test
	public void createSerializer_ifSerializerCreatedWithCorrectValues_thenIsNotNull() {
		// ApplicationXml is requested here, and the assertions below expect the same format and
		// the same model definition back from the serializer.
		serializer = factory.create(TEST_SCOPE_1, TEST_VERSION, MODEL_DEFINITION, MediaType.ApplicationXml);
		
		Assertions.assertThat(serializer).isNotNull();
		Assertions.assertThat(serializer.getInputModelDefinition()).isEqualByComparingTo(MODEL_DEFINITION);
		Assertions.assertThat(serializer.getOutputFormat()).isEqualByComparingTo(MediaType.ApplicationXml);
	}
	
	@Test
	public void createSerializer_ifMethodeInvokedWithIncorrectValues_thenThrowIllegalArgumentException() {
		// The rule must be armed before create runs. The test passes only if create throws
		// IllegalArgumentException with a message containing "scope", triggered by the null first
		// argument.
		thrown.expect(IllegalArgumentException.class);
		thrown.expectMessage("scope");
		
		serializer = factory.create(null, TEST_VERSION, MODEL_DEFINITION, MediaType.TextPlain);
	}

	@Test
	public void createSerializer_ifMethodeInvokedCorrectValuesButArgumentOrderIsFalse_thenThrowUnknownServiceComponentException() {
		// "TestScope2" with TextPlain matches no registered type, so create is expected to throw
		// UnknownServiceComponentException rather than return a serializer.
		thrown.expect(UnknownServiceComponentException.class);
		
		serializer = factory.create(TEST_SCOPE_2, TEST_VERSION, MODEL_DEFINITION, MediaType.TextPlain);
	}
	
	@Test
	public void createSerializer_ifMethodeInvokedCorrectValuesButEntryIsNotRight_thenThrowUnknownServiceComponentException() {
		thrown.expect(UnknownServiceComponentException.class);
				
		// Same expectation as the previous test; only the scope, "TestScope3", differs.
		serializer = factory.create(TEST_SCOPE_3, TEST_VERSION, MODEL_DEFINITION, MediaType.TextPlain);
	}
	
	@Test
	public void getContext_ifSerializerCreatedWithCorrectValues_thenIsNotNull() {
		serializer = factory.create(TEST_SCOPE_1, TEST_VERSION, MODEL_DEFINITION, MediaType.ApplicationXml);
		
		// Checks that a serializer obtained through the factory, which was built on the controller
		// mock, carries a non-null context.
		Assert.assertNotNull("Assert serializer.getContext() is not null", serializer.getContext());
	}
}
