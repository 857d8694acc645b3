/*
 * Unit tests for EnergySourceLocations_1_View that mirror the organisation view tests but store
 * and expect Location entities. Each query test puts zero or one Location into an
 * InMemoryRepository, makes a spied IServiceLogicController return that repository for
 * "asset-data", and runs executeQuery with NoParameters.INSTANCE. The remaining tests check the
 * logger the view creates for itself.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.view.location;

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
import org.eclipse.openk.domain.assetdata.model.location.Location;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.InMemoryRepository;
import org.junit.Test;
import org.mockito.Mockito;

@SuppressWarningsReason(reasons = {Reason.Java_NecessaryUsageOfRawType})
public final class EnergySourceLocations_1_ViewTest implements IUnitTest {
	// Key for the one Location inserted in the first test; its UUID differs from the organisation
	// test's key in the first hex digit only.
	private static final Key ENERGY_SOURCE_LOCATION_REFERENCE_KEY = new Key(
			Location.class,
			UUID.fromString("3fe1c631-490e-46d1-acf0-9f1eaa53522f"));
	
	@Test
	public void executeQuery_whenRepositoryContainsAssets_thenResultIsNotNull() 
			throws IllegalArgumentException, IOException {
		IRepository repository = new InMemoryRepository();
		// A Location carrying nothing but its key is enough for the repository to store it and for
		// the view to return it.
		Location location = new Location.LocationBuilder()
				.withKey(ENERGY_SOURCE_LOCATION_REFERENCE_KEY)
				.build();
		repository.insert(location);
		
		IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		EnergySourceLocations_1_View view = new EnergySourceLocations_1_View(serviceController);

		// The lookup name must match the one the view asks for; any other name leaves the spy's
		// default answer in place instead of this repository.
		Mockito.when(serviceController.getRepository("asset-data")).thenReturn(repository);

		Collection<Location> result = view.executeQuery(NoParameters.INSTANCE);
		
		Assertions.assertThat(result).isNotNull();
		// Exactly one element in insertion form: no extra entries, duplicates or entities of other
		// types may appear in the result.
		Assertions.assertThat(result).containsExactly(location);
		// The result is cast to List to reach the first element; identity of the key shows the
		// stored entity is returned as is.
		Assertions.assertThat(((List<Location>) result).get(0).getKey()).isSameAs(ENERGY_SOURCE_LOCATION_REFERENCE_KEY);
	}
	
	@Test
	public void executeQuery_whenRepositoryContainsNoAssets_thenResultIsNull() 
			throws IllegalArgumentException, IOException {
		IRepository repository = new InMemoryRepository();
		
		IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		EnergySourceLocations_1_View view = new EnergySourceLocations_1_View(serviceController);

		Mockito.when(serviceController.getRepository("asset-data")).thenReturn(repository);

		Collection<Location> result = view.executeQuery(NoParameters.INSTANCE);
		
		// With nothing stored, the view reports null instead of an empty collection.
		Assertions.assertThat(result).isNull();
	}
	
	@Test
	public void getLogger_shouldNotBeNull() {
		IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		EnergySourceLocations_1_View view = new EnergySourceLocations_1_View(serviceController);
		
		ILogger logger = view.getLogger();

		Assertions.assertThat(logger).isNotNull();
	}
	
	@Test
	public void getLogger_typeShouldBeCorrect() {
		IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
		EnergySourceLocations_1_View view = new EnergySourceLocations_1_View(serviceController);
		
		ILogger logger = view.getLogger();

		// getType must name EnergySourceLocations_1_View, which ties log output to this view.
		Assertions.assertThat(logger.getType()).isEqualTo(EnergySourceLocations_1_View.class);
	}
}
