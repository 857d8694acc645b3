/*
 * Unit tests for Organisations_1_View, which reads Organisation entities from the repository that
 * its service controller returns for the name "asset-data". Each query test fills an
 * InMemoryRepository, stubs a Mockito spy of IServiceLogicController to return it, then calls
 * executeQuery with NoParameters.INSTANCE. The logger tests only construct the view and inspect
 * getLogger.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.view.contactdata;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.assetdata.model.contactdata.Organisation;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.InMemoryRepository;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * The raw IRepository declarations below are the reason this warning suppression is recorded.
 */
@SuppressWarningsReason(reasons = {Reason.Java_NecessaryUsageOfRawType})
public final class Organisations_1_ViewTest implements IUnitTest {
	// Shared key of the single stored organisation; the first test checks that the returned entity
	// still holds this exact instance.
	private static final Key ORGANISATION_REFERENCE_KEY = new Key(
			Organisation.class,
			UUID.fromString("2fe1c631-490e-46d1-acf0-9f1eaa53522f"));
	
	@Test
	public void executeQuery_whenRepositoryContainsAssets_thenResultIsNotNull() 
			throws IllegalArgumentException, IOException {
		IRepository repository = new InMemoryRepository();
		// Only the key is set, so the repository must accept an Organisation with no other fields
		// filled in.
		Organisation organisation = new Organisation.OrganisationBuilder()
				.withKey(ORGANISATION_REFERENCE_KEY)
				.build();
		repository.insert(organisation);
		
		IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		Organisations_1_View view = new Organisations_1_View(serviceController);

		// The stub is added after the view is built, so it only takes effect if the view asks the
		// controller for the repository when the query runs.
		Mockito.when(serviceController.getRepository("asset-data")).thenReturn(repository);

		Collection<Organisation> result = view.executeQuery(NoParameters.INSTANCE);
		
		Assertions.assertThat(result).isNotNull();
		Assertions.assertThat(result).containsExactly(organisation);
		// The cast assumes the view hands back a List, and isSameAs compares identity, so the key
		// object must pass through the repository uncopied.
		Assertions.assertThat(((List<Organisation>) result).get(0).getKey()).isSameAs(ORGANISATION_REFERENCE_KEY);
	}
	
	@Test
	public void executeQuery_whenRepositoryContainsNoAssets_thenResultIsNull() 
			throws IllegalArgumentException, IOException {
		IRepository repository = new InMemoryRepository();
		
		IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		Organisations_1_View view = new Organisations_1_View(serviceController);

		Mockito.when(serviceController.getRepository("asset-data")).thenReturn(repository);

		Collection<Organisation> result = view.executeQuery(NoParameters.INSTANCE);
		
		// An empty repository yields null rather than an empty collection, so callers of
		// executeQuery must check for null.
		Assertions.assertThat(result).isNull();
	}
	
	@Test
	public void getLogger_shouldNotBeNull() {
		IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		Organisations_1_View view = new Organisations_1_View(serviceController);
		
		ILogger logger = view.getLogger();

		Assertions.assertThat(logger).isNotNull();
	}
	
	@Test
	public void getLogger_typeShouldBeCorrect() {
		IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		Organisations_1_View view = new Organisations_1_View(serviceController);
		
		ILogger logger = view.getLogger();

		// The logger must be bound to the view class itself, not to a superclass.
		Assertions.assertThat(logger.getType()).isEqualTo(Organisations_1_View.class);
	}
}
