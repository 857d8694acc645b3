/*
 * Unit tests for EnergySources_1_View, a query that returns EnergySource objects. Each query test
 * fills an InMemoryRepository, stubs the spied IServiceLogicController so that
 * getRepository("asset-data") returns it, and calls executeQuery with NoParameters.INSTANCE. A
 * repository holding one energy source must give back exactly that object. An empty repository
 * must give null, not an empty collection. The logger tests check that the logger exists and is
 * typed by the view class.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.view.assetmasterdata;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.assetdata.model.assetmasterdata.EnergySource;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.InMemoryRepository;
import org.junit.Test;

/**
 * IRepository and InMemoryRepository are used without type arguments below, which is the raw-type
 * usage this annotation covers.
 */
@SuppressWarningsReason(reasons = Reason.Java_NecessaryUsageOfRawType)
public final class EnergySource_1_ViewTest implements IUnitTest {

    /**
     * A fixed key, so the test can check that the result carries this very Key object.
     */
    private static final Key ENERGY_SOURCE_REFERENCE_KEY = new Key(EnergySource.class, UUID.fromString("2fe1c631-490e-46d1-acf0-9f1eaa53522f"));

    @Test
    public void executeQuery_whenRepositoryContainsAssets_thenResultIsNotNull() throws IllegalArgumentException, IOException {
        IRepository repository = new InMemoryRepository();
        EnergySource energySource = new EnergySource.EnergySourceBuilder()
            .withKey(ENERGY_SOURCE_REFERENCE_KEY)
            .build();
        // With the raw repository type, the EnergySource can be inserted without naming a type
        // argument.
        repository.insert(energySource);

        IServiceLogicController<?> serviceController = spy(IServiceLogicController.class);
        EnergySources_1_View view = new EnergySources_1_View(serviceController);
        // The stub is registered after the view is built, so only lookups that the view makes
        // later, during executeQuery, can see this repository.
        when(serviceController.getRepository("asset-data")).thenReturn(repository);

        Collection<EnergySource> result = view.executeQuery(NoParameters.INSTANCE);

        assertThat(result).isNotNull();
        // containsExactly also rules out extra elements, so the view must not add anything beyond
        // what the repository holds.
        assertThat(result).containsExactly(energySource);
        // isSameAs checks identity, so the returned energy source must hold the original Key
        // object and not a copy of it.
        assertThat(((List<EnergySource>) result).get(0).getKey()).isSameAs(ENERGY_SOURCE_REFERENCE_KEY);
    }

    @Test
    public void executeQuery_whenRepositoryContainsNoAssets_thenResultIsNull() throws IllegalArgumentException, IOException {
        IRepository repository = new InMemoryRepository();

        IServiceLogicController<?> serviceController = spy(IServiceLogicController.class);
        EnergySources_1_View view = new EnergySources_1_View(serviceController);
        when(serviceController.getRepository("asset-data")).thenReturn(repository);

        Collection<EnergySource> result = view.executeQuery(NoParameters.INSTANCE);

        // An empty repository is expected to produce null, so callers must check for null before
        // iterating.
        assertThat(result).isNull();
    }

    @Test
    public void getLogger_shouldNotBeNull() {
        IServiceLogicController<?> serviceController = spy(IServiceLogicController.class);
        EnergySources_1_View view = new EnergySources_1_View(serviceController);

        // The view is never queried here, so the logger must already be available right after
        // construction.
        ILogger logger = view.getLogger();

        assertThat(logger).isNotNull();
    }

    @Test
    public void getLogger_typeShouldBeCorrect() {
        IServiceLogicController<?> serviceController = spy(IServiceLogicController.class);
        EnergySources_1_View view = new EnergySources_1_View(serviceController);

        ILogger logger = view.getLogger();

        // The logger must report the view class as its type.
        assertThat(logger.getType()).isEqualTo(EnergySources_1_View.class);
    }
}
