/*
 * Checks the key an AbstractSerializer builds for itself from its SerializerInformation annotation
 * and its context. A private TestSerializer supplies the annotation, a serialize that does nothing
 * and a logger. The test therefore exercises only the createKey logic inherited from the base
 * class.
 */
package org.eclipse.openk.service.adapter.serializer;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.ICimEntity;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.service.adapter.IServiceAdapterController;
import org.eclipse.openk.service.adapter.mock.ServiceAdapterControllerMock;
import org.eclipse.openk.service.adapter.mock.dataexchange.ModelDefinitionMock;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.serializer.SerializerConfiguration;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExpectedException;
import org.mockito.Mockito;

public final class AbstractSerializerTest implements IUnitTest {
	
	/**
	 * These annotation values feed the key: the scope TestScope, the output format text/plain and
	 * ModelDefinitionMock as the input model definition type all surface in the expected string
	 * below.
	 */
	@SerializerInformation(outputFormat = MediaType.TextPlain, scope = "TestScope", inputModelDefinitionType = ModelDefinitionMock.class)
	private static final class TestSerializer extends AbstractSerializer<SerializerConfiguration, List<ICimEntity>, NoParameters> {
		private TestSerializer(final IServiceContext context) throws IllegalArgumentException {
			super(context);
		}

		/**
		 * Each TestSerializer instance creates its own logger, which getLogger returns.
		 */
		private final ILogger logger = LoggerFactory.createLogger(TestSerializer.class);
		
		@Override
		public void serialize(final Writer writer, final List<ICimEntity> input, final NoParameters parameters) throws IOException {
			// do nothing;
		}
		
		@Override
		public ILogger getLogger() {
			return logger;
		}
	}

	private IServiceAdapterController<?> context;

	@Rule
	public ExpectedException thrown = ExpectedException.none();
	
	@SuppressWarnings("unchecked")
	public AbstractSerializerTest() {
		// Mockito.spy on the class creates a spy that calls the controller mock's real methods, so
		// the serializer sees its normal behaviour.
		context = Mockito.spy(ServiceAdapterControllerMock.class);
	}
	
	@Test
	public void createKey_ifMethodeInvoke_thenReturnKeyAsString() {
		String result = new TestSerializer(context).createKey();
		// Split at '|', the expected key reads: prefix SE, scope TestScope, version 1, the model
		// definition entry model-mock-definition1, and the media type text/plain taken from the
		// annotation.
		Assertions.assertThat(result).isEqualTo("SE|TestScope|1|model-mock-definition1|text/plain");
	}
}
