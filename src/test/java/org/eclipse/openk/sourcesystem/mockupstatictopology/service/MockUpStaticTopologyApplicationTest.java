/*
 * Runs the static topology program on a random port and checks each named scope against the
 * entities held in its topological resource repository. ofType collects the entities whose class
 * equals the given class exactly. assertAnswers then sends a GET to a scope at each listed
 * revision and requires status 200, exactly one mRID per expected entity, and each entity's mRID
 * and name. The second test sends malformed revisions and header values and expects HTTP 400. It
 * also checks a tolerant parameter that is ignored and header values that are echoed back.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.service;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.model.core.TopologicalResourceType;
import org.eclipse.openk.domain.statictopology.model.core.TopologyId;
import org.eclipse.openk.domain.statictopology.model.electricity.GeographicalRegion;
import org.eclipse.openk.domain.statictopology.model.electricity.SubGeographicalRegion;
import org.eclipse.openk.domain.statictopology.model.electricity.consumption.EnergyConsumer;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;
import org.eclipse.openk.domain.statictopology.model.electricity.generation.EnergySource;
import org.eclipse.openk.domain.statictopology.model.electricity.generation.Plant;
import org.eclipse.openk.domain.statictopology.model.electricity.line.AcLineSegment;
import org.eclipse.openk.domain.statictopology.model.electricity.line.Junction;
import org.eclipse.openk.domain.statictopology.model.electricity.line.Line;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Bay;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.BusbarSection;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Substation;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.VoltageLevel;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.EarthFaultCompensator;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.GroundingImpedance;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.PetersenCoil;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformer;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Breaker;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Disconnector;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.LoadBreakSwitch;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Switch;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.model.IEntity;
import org.eclipse.openk.service.service.AbstractRestIntegrationTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The static topology program as it starts: every scope and revision answers the mock topology's
 * elements of the scope, and malformed requests get HTTP 400.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class MockUpStaticTopologyApplicationTest extends AbstractRestIntegrationTest {

	/**
	 * Path prefix shared by every scope of the program.
	 */
	private static final String PATH = "/source-system/electricity/static-topology/";

	@Autowired
	private IServiceContext context;

	@Test
	public void getRequest_IfEveryScopeIsRequestedWithEachRevision_ThenTheElementsOfTheScopeAreAnswered() {
		// All topological resource types; the substation's type is removed below, so "line-types"
		// is checked only against the types that remain.
		List<IEntity> types = ofType(TopologicalResourceType.class);
		// Only the first substation's type makes up the expected substation types; the singleton
		// list serves both removeAll and assertAnswers.
		List<IEntity> substationTypes = Collections.singletonList(((Substation) ofType(Substation.class).get(0)).getType());

		// removeAll compares by equals, so every copy of the substation type leaves the list of
		// expected line types.
		types.removeAll(substationTypes);
		// The revisions after each scope are the ones it must answer; for example, bays are
		// checked only at 2 and geographical regions only at 3.
		assertAnswers("ac-line-segments", ofType(AcLineSegment.class), 2, 3);
		assertAnswers("base-voltages", ofType(BaseVoltage.class), 2, 3);
		assertAnswers("bays", ofType(Bay.class), 2);
		assertAnswers("breakers", ofType(Breaker.class), 2, 3);
		assertAnswers("busbar-sections", ofType(BusbarSection.class), 2, 3);
		assertAnswers("disconnectors", ofType(Disconnector.class), 2, 3);
		assertAnswers("earth-fault-compensators", ofType(EarthFaultCompensator.class), 1);
		assertAnswers("energy-consumers", ofType(EnergyConsumer.class), 2, 3);
		assertAnswers("energy-sources", ofType(EnergySource.class), 2, 3);
		assertAnswers("geographical-regions", ofType(GeographicalRegion.class), 3);
		assertAnswers("grounding-impedances", ofType(GroundingImpedance.class), 1);
		assertAnswers("junctions", ofType(Junction.class), 2, 3);
		assertAnswers("line-types", types, 2);
		assertAnswers("lines", ofType(Line.class), 2, 3);
		assertAnswers("load-break-switches", ofType(LoadBreakSwitch.class), 2, 3);
		assertAnswers("petersen-coils", ofType(PetersenCoil.class), 1);
		assertAnswers("plants", ofType(Plant.class), 1);
		assertAnswers("power-transformers", ofType(PowerTransformer.class), 2);
		assertAnswers("sub-geographical-regions", ofType(SubGeographicalRegion.class), 2);
		assertAnswers("substation-types", substationTypes, 3);
		assertAnswers("substations", ofType(Substation.class), 2);
		// ofType matches classes exactly, so only entities whose class is Switch itself are
		// expected from this scope.
		assertAnswers("switches", ofType(Switch.class), 1);
		assertAnswers("topology-id", ofType(TopologyId.class), 1);
		assertAnswers("voltage-levels", ofType(VoltageLevel.class), 2);
		// Spot check of one transformer at revision 2: its mRID, a terminal reference and its
		// vector group.
		assertThat(exchange(PATH + "power-transformers?revision=2").getBody()).contains("<mRID>abddaf44-13e6-46a3-8f87-0d675ea78659</mRID>",
				"<terminals>55ee7075-0059-488e-84da-6cc4b0d9fd37</terminals>", "<vectorGroup>Dyn1</vectorGroup>");
	}

	@Test
	public void getRequest_IfRevisionOrHeaderValuesAreBad_ThenGetHttpResponseCode400() {
		// Header values sent as query parameters; at revision 3 they must be echoed into the
		// answer, as the last assertion shows.
		String header = "&message-id=16a80e49-1657-4e3d-9c03-23227f5c5329&user-id=asdf&timestamp=2016-11-30T20:06:00.123Z&source=abc";

		// Each query is wrong in one way: no revision, revision 0 or 4, a non-numeric revision, an
		// empty source or user id, a timestamp in another format, non-UUID message, topology or
		// correlation ids, or, at revision 2, an empty source or any correlation id.
		for (String query : new String[] {"", "?revision=0", "?revision=4", "?revision=x", "?revision=3&source=", "?revision=3&user-id=",
				"?revision=3&timestamp=30.11.2016", "?revision=3&message-id=1", "?revision=3&topology-id=1", "?revision=3&correlation-id=1",
				"?revision=2&source=", "?revision=2&correlation-id=1"}) {
			assertThat(exchange(PATH + "breakers" + query).getStatusCode()).as(query).isEqualTo(HttpStatus.BAD_REQUEST);
		}
		// An empty source is refused even at revision 1 of topology-id.
		assertThat(exchange(PATH + "topology-id?revision=1&source=").getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
		// plants is served only at revision 1, as the first test lists, so revision 2 is refused.
		assertThat(exchange(PATH + "plants?revision=2").getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);

		// Tolerant parameters ignore what they do not bind; strict ones accept every header value.
		assertThat(exchange(PATH + "topology-id?revision=1&correlation-id=1").getStatusCode()).isEqualTo(HttpStatus.OK);
		// At revision 3, valid header values are accepted and their source and user id come back
		// in the answer.
		assertThat(exchange(PATH + "breakers?revision=3" + header).getBody()).contains("<Source>abc</Source>", "<UserID>asdf</UserID>");
	}

	private void assertAnswers(final String scope, final List<IEntity> expected, final int... revisions) {
		// The guard keeps an empty expected list from passing against an answer that has no
		// elements.
		assertThat(expected).as(scope).isNotEmpty();

		for (int revision : revisions) {
			ResponseEntity<String> response = exchange(PATH + scope + "?revision=" + revision);
			String body = response.getBody();

			assertThat(response.getStatusCode()).as(scope + " " + revision).isEqualTo(HttpStatus.OK);
			// Split with limit -1 gives one more part than there are occurrences; for example, 2
			// breakers give 3 parts.
			assertThat(body.split("<mRID>", -1)).as(scope + " " + revision).hasSize(expected.size() + 1);
			for (IEntity entity : expected) {
				// The mRID and the name must both be present, but the check does not tie them to
				// the same element.
				assertThat(body).as(scope + " " + revision).contains("<mRID>" + entity.getKey().getId() + "</mRID>",
						"<name>" + entity.getName() + "</name>");
			}
		}
	}

	/**
	 * Reads the repository again on each call and compares classes with ==, so entities of a
	 * subclass of type are left out.
	 */
	private List<IEntity> ofType(final Class<? extends IEntity> type) {
		List<IEntity> result = new ArrayList<>();

		for (IEntity entity : ((IServiceLogicController<?>) context).getRepository(AbstractTopologicalResourceView.REPOSITORY_NAME).findAll()) {
			if (entity.getClass() == type) {
				result.add(entity);
			}
		}

		return result;
	}
}
