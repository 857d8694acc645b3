/*
 * Starts the whole static topology program on a random port and queries its dynamic-topology
 * scopes over HTTP. Each answer is compared with the entities held in the program's topological
 * resource repository. stored reads that repository through the autowired context. ok sends a GET
 * through the inherited exchange, requires status 200 and the expected content-type prefix, and
 * returns the body. Counts are checked by splitting the body on an element marker, which yields
 * one more part than the number of occurrences. Bad revisions or parameter values must answer HTTP
 * 400.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.service;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.openk.domain.statictopology.logic.core.query.StaticTopologyQueryUtilities;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.model.core.ITopologicalResource;
import org.eclipse.openk.domain.statictopology.model.electricity.PowerSystemResource;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.model.repository.model.IEntity;
import org.eclipse.openk.service.service.AbstractRestIntegrationTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The dynamic topology scopes of the static topology program: the whole topology as RDF, the
 * power system resources and their types, and the equipment connected with the power transformer.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class DynamicTopologyApplicationTest extends AbstractRestIntegrationTest {

	/**
	 * Path prefix shared by every scope of the program.
	 */
	private static final String PATH = "/source-system/electricity/static-topology/";
	/**
	 * Header values sent as query parameters; the string starts with "&" because it is appended
	 * after a revision parameter.
	 */
	private static final String HEADER = "&message-id=16a80e49-1657-4e3d-9c03-23227f5c5329&user-id=u&timestamp=2016-11-30T20:06:00.123Z&source=s";
	/**
	 * Connected-equipment query that names the transformer by converter-id at revision 1; the
	 * transformer's own mRID must not appear among its neighbours.
	 */
	private static final String CONVERTER = "connected-connecting-equipments?revision=1&converter-id=abddaf44-13e6-46a3-8f87-0d675ea78659";
	/**
	 * mRID of the breaker that both the unfiltered and the type-filtered neighbour answers must
	 * contain.
	 */
	private static final String BREAKER_MRID = "043d903a-5702-4451-9613-4476e57e6a6d";

	@Autowired
	private IServiceContext context;

	@Autowired
	private TestRestTemplate restTemplate;

	@Test
	public void getTopology_IfRevision2IsRequested_ThenEveryTopologicalResourceIsAnsweredAsRdf() {
		// The expected set is every repository entity that is a topological resource, subtypes
		// included, because stored uses isInstance.
		List<IEntity> resources = stored(ITopologicalResource.class);
		String body = ok(PATH + "topology?revision=2" + HEADER, "application/rdf+xml");

		assertThat(body).startsWith("<?xml").contains("<rdf:RDF");
		// With limit -1, split keeps trailing empty parts, so n occurrences of rdf:ID= give n+1
		// parts; for example, 3 resources give 4 parts. This pins the count exactly.
		assertThat(body.split("rdf:ID=", -1)).hasSize(resources.size() + 1);
		for (IEntity resource : resources) {
			// In the RDF answer each id is written with a leading underscore inside rdf:ID.
			assertThat(body).contains("rdf:ID=\"_" + resource.getKey().getId() + "\"");
		}

		// The same scope also answers 200 when called without the header parameters and with an
		// Accept header asking only for RDF.
		HttpHeaders rdfOnly = new HttpHeaders();
		rdfOnly.setAccept(List.of(MediaType.valueOf("application/rdf+xml")));
		assertThat(restTemplate.exchange(PATH + "topology?revision=2", HttpMethod.GET, new HttpEntity<>(rdfOnly), String.class).getStatusCode())
				.isEqualTo(HttpStatus.OK);
	}

	@Test
	public void getPowerSystemResources_IfRevision1IsRequested_ThenEveryPowerSystemResourceIsAnswered() {
		// Covers PowerSystemResource and all its subtypes.
		List<IEntity> resources = stored(PowerSystemResource.class);
		String body = ok(PATH + "power-system-resources?revision=1", "application/xml");

		assertThat(body.split("<mRID>", -1)).hasSize(resources.size() + 1);
		for (IEntity resource : resources) {
			assertThat(body).contains("<mRID>" + resource.getKey().getId() + "</mRID>");
		}
	}

	@Test
	public void getPowerSystemResourceTypes_IfRevision1IsRequested_ThenEachTypeIsAnsweredOnce() {
		// Type names come from the query utility; nulls are dropped and duplicates merged, so each
		// type is expected exactly once.
		List<String> typeNames = stored(ITopologicalResource.class).stream().map(StaticTopologyQueryUtilities::getTopologicalResourceTypeName)
				.filter(name -> name != null).distinct().collect(Collectors.toList());
		String body = ok(PATH + "power-system-resource-types?revision=1", "application/xml");

		// Without this guard, an empty expected list and an answer with no types would pass the
		// count check trivially.
		assertThat(typeNames).isNotEmpty();
		assertThat(body.split("<PSRType>", -1)).hasSize(typeNames.size() + 1);
		for (String typeName : typeNames) {
			assertThat(body).contains("<PSRType><name>" + typeName + "</name></PSRType>");
		}
	}

	@Test
	public void getConnectedConnectingEquipments_IfTheTransformerIsNamed_ThenItsNeighboursOfTheGivenTypesAreAnswered() {
		String all = ok(PATH + CONVERTER, "application/xml");
		// The type filter narrows the neighbours to breakers and Petersen coils.
		String some = ok(PATH + CONVERTER + "&topological-resource-types=Breaker,PetersenCoil", "application/xml");

		// Its 110 kV node: energy source and busbar section; its 20 kV node: breaker, Petersen coil,
		// earth fault compensator and grounding impedance.
		assertThat(all.split("<mRID>", -1)).hasSize(7);
		// Neither the transformer itself nor any disconnector may appear as a neighbour.
		assertThat(all).contains("<EnergySource>", "<BusbarSection>", "<mRID>" + BREAKER_MRID + "</mRID>", "<GroundingImpedance>")
				.doesNotContain("<mRID>abddaf44-13e6-46a3-8f87-0d675ea78659</mRID>", "<Disconnector>");
		// Two neighbours are left after filtering, so there are 2 mRIDs and 3 parts.
		assertThat(some.split("<mRID>", -1)).hasSize(3);
		assertThat(some).contains("<mRID>" + BREAKER_MRID + "</mRID>", "<PetersenCoil>");
	}

	@Test
	public void getRequest_IfRevisionOrParametersAreBad_ThenGetHttpResponseCode400() {
		// Each query breaks one rule: revision 0, a non-UUID message id, a revision the scope does
		// not serve, a missing or non-UUID converter-id, or a selector value.
		for (String query : new String[] {"topology?revision=0" + HEADER, "topology?revision=2&message-id=1", "power-system-resources?revision=2",
				"power-system-resource-types?revision=0", "connected-connecting-equipments?revision=1",
				"connected-connecting-equipments?revision=1&converter-id=x", CONVERTER + "&selector=Eager"}) {
			// as(query) labels a failure with the query that caused it.
			assertThat(exchange(PATH + query).getStatusCode()).as(query).isEqualTo(HttpStatus.BAD_REQUEST);
		}
	}

	private String ok(final String pathAndQuery, final String mimeType) {
		ResponseEntity<String> response = exchange(pathAndQuery);

		assertThat(response.getStatusCode()).as(pathAndQuery).isEqualTo(HttpStatus.OK);
		// startsWith lets the check pass even when parameters such as a charset follow the media
		// type.
		assertThat(response.getHeaders().getContentType().toString()).startsWith(mimeType);
		return response.getBody();
	}

	/**
	 * Casting the context to IServiceLogicController is what gives access to getRepository;
	 * isInstance keeps subclasses of the given type.
	 */
	private List<IEntity> stored(final Class<?> type) {
		return ((IServiceLogicController<?>) context).getRepository(AbstractTopologicalResourceView.REPOSITORY_NAME).findAll().stream()
				.filter(type::isInstance).collect(Collectors.toList());
	}
}
