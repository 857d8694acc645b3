/*
 * Checks that each of eleven topological resource views returns from the repository exactly the
 * objects of its own class. A mocked controller hands out one in-memory repository under
 * "static-topology". Each view is built by reflection around that controller. A query runs first
 * on the empty repository, then again after one instance per view class has been inserted, along
 * with two objects of related classes.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.view;

import java.util.LinkedHashMap;
import java.util.Map;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;
import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResource;
import org.eclipse.openk.domain.statictopology.model.electricity.GeographicalRegion;
import org.eclipse.openk.domain.statictopology.model.electricity.consumption.EnergyConsumer;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;
import org.eclipse.openk.domain.statictopology.model.electricity.generation.EnergySource;
import org.eclipse.openk.domain.statictopology.model.electricity.line.AcLineSegment;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Bay;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.BusbarSection;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.EarthFaultCompensator;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.GroundingImpedance;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.PetersenCoil;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Breaker;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Disconnector;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Switch;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.InMemoryRepository;
import org.eclipse.openk.service.model.repository.model.IEntity;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * The eleven views read the "static-topology" repository through their common base.
 */
public final class TopologicalResourceViewsTest implements IUnitTest {

	@Test
	public void executeQuery_returnsTheStoredInstancesOfExactlyTheViewClass_orNullWhenThereAreNone() throws Exception {
		// One repository serves all eleven views, and each query is run on a newly created view.
		InMemoryRepository<IEntity> repository = new InMemoryRepository<>();
		// Only getRepository("static-topology") is stubbed; any other repository name would get
		// the mock's default null.
		IServiceLogicController<?> context = Mockito.mock(IServiceLogicController.class);
		Mockito.when(context.getRepository("static-topology")).thenReturn(repository);

		// Maps each view class to the single instance it should find; the linked map keeps a fixed
		// order, and each check is labelled with the view's simple name.
		Map<Class<?>, ITopologicalResource> expected = new LinkedHashMap<>();
		expected.put(AcLineSegments_1_View.class, new AcLineSegment());
		expected.put(BaseVoltages_1_View.class, new BaseVoltage());
		expected.put(Bays_1_View.class, new Bay());
		expected.put(Breakers_1_View.class, new Breaker());
		expected.put(BusbarSections_1_View.class, new BusbarSection());
		expected.put(Disconnectors_1_View.class, new Disconnector());
		expected.put(EarthFaultCompensators_1_View.class, new EarthFaultCompensator());
		expected.put(EnergyConsumers_1_View.class, new EnergyConsumer());
		expected.put(EnergySources_1_View.class, new EnergySource());
		expected.put(GeographicalRegions_1_View.class, new GeographicalRegion());
		expected.put(GroundingImpedances_1_View.class, new GroundingImpedance());

		// On an empty repository every view gives null, not an empty collection.
		for (Class<?> viewType : expected.keySet()) {
			Assertions.assertThat(createView(viewType, context).executeQuery(null)).as(viewType.getSimpleName()).isNull();
		}

		// Subclass instances (a Petersen coil is an earth fault compensator, a breaker a switch)
		// must not leak into the views of their parent class.
		repository.insert(new PetersenCoil(), new Switch());
		// Each resource goes in once, so a correct view sees exactly one object; turning the
		// values into an array lets the varargs insert take them all in one call.
		repository.insert(expected.values().toArray(new IEntity[0]));

		for (Map.Entry<Class<?>, ITopologicalResource> entry : expected.entrySet()) {
			// containsExactly also fails if the result holds the subclass or parent objects
			// inserted above, or any other view's resource.
			Assertions.assertThat(createView(entry.getKey(), context).executeQuery(null))
					.as(entry.getKey().getSimpleName()).containsExactly(entry.getValue());
		}
	}

	/**
	 * Each view class must have a public constructor that takes IServiceContext, and the mocked
	 * controller is passed as that context. The cast is unchecked because the views have different
	 * entity types; the test only needs executeQuery.
	 */
	@SuppressWarnings("unchecked")
	private static AbstractTopologicalResourceView<ITopologicalResource, IStaticTopologyQueryParameters> createView(Class<?> viewType, IServiceContext context) throws ReflectiveOperationException {
		return (AbstractTopologicalResourceView<ITopologicalResource, IStaticTopologyQueryParameters>) viewType.getConstructor(IServiceContext.class).newInstance(context);
	}

}
