/*
 * Runs the topology state program on a random port and drives it through its REST paths. A service
 * model is posted as RDF to service-model, and the state scopes are then read back as XML. post
 * sends a document with the RDF content type, get fetches a scope with a plain GET, and
 * readDocument loads the model from the classpath. The states repository is emptied before each
 * test, so neither test depends on the other's posts. One test covers accepting and rejecting a
 * post; the other covers the empty and the filled answer of each scope.
 */
package org.eclipse.openk.sourcesystem.mockuptopologystate.service;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ClassPathResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.util.StreamUtils;

/**
 * Runs the topology state program on a random port: it takes in the service model of
 * topology-state/service-model.rdf (two switches, a power transformer with two ends, two energy
 * sources) and serves its states.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = MockUpTopologyStateApplication.class, webEnvironment = WebEnvironment.RANDOM_PORT)
public final class MockUpTopologyStateApplicationTest implements IUnitTest {

	/**
	 * Path prefix shared by the service-model upload and every state scope.
	 */
	private static final String PATH = "/source-system/electricity/topology-state/";

	/**
	 * The answer a scope gives when no states are held.
	 */
	private static final String EMPTY_PAYLOAD = "<Payload></Payload>";

	@Autowired
	private TestRestTemplate client;

	/**
	 * Used only to reach the "topology-state" repository and clear it before each test.
	 */
	@Autowired
	private IServiceContext context;

	/**
	 * The program's context lives through all tests, so each test starts without states.
	 */
	@Before
	public void clearStates() {
		((IServiceLogicController<?>) context).getRepository("topology-state").clear();
	}

	@Test
	public void postServiceModel_whenWellFormed_thenOk_whenMalformed_thenBadRequestAndStatesKept() throws IOException {
		ResponseEntity<String> received = post(readDocument());

		Assertions.assertThat(received.getStatusCode()).isEqualTo(HttpStatus.OK);
		// Two switch, two tap changer and three times two energy source states.
		Assertions.assertThat(received.getBody()).isEqualTo("10 entities received");

		// A truncated document is not well-formed XML, so it is refused with 400 and a message
		// about well-formedness.
		ResponseEntity<String> rejected = post("<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\"><cim:Switch");

		Assertions.assertThat(rejected.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
		Assertions.assertThat(rejected.getBody()).contains("well-formed");
		// The switch states from the first post are still served, so a refused post leaves the
		// stored states in place.
		Assertions.assertThat(get("switch-states?revision=1").getBody()).contains("<name>Switch 1</name>", "<name>Switch 2</name>");
	}

	@Test
	public void getStates_whenNothingReceived_thenEmptyPayload_whenReceived_thenThePostedStates() throws IOException {
		// Each scope is paired with the revision it serves; operating states are read at revision
		// 2.
		for(String scope : new String[] { "switch-states?revision=1", "tap-changer-states?revision=1", "communication-states?revision=1",
				"control-stages?revision=1", "operating-states?revision=2" }) {
			ResponseEntity<String> reply = get(scope);

			Assertions.assertThat(reply.getStatusCode()).isEqualTo(HttpStatus.OK);
			Assertions.assertThat(reply.getBody()).contains(EMPTY_PAYLOAD);
		}

		// A request without a revision is refused.
		Assertions.assertThat(get("switch-states").getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);

		// The reply is ignored here; the other test checks what a post answers.
		post(readDocument());

		// Each switch answers with its mRID, name and open flag, in that element order.
		Assertions.assertThat(get("switch-states?revision=1").getBody()).contains(
				"<Switch><mRID>8f2c1a4e-3b7d-4e60-9c1a-2d5e6f708101</mRID><name>Switch 1</name><open>true</open></Switch>",
				"<Switch><mRID>8f2c1a4e-3b7d-4e60-9c1a-2d5e6f708102</mRID><name>Switch 2</name><open>false</open></Switch>");
		// The ends carry the keys of the tap changer states; only one of them has a step.
		Assertions.assertThat(get("tap-changer-states?revision=1").getBody())
				.contains("<PowerTransformer><mRID>abddaf44-13e6-46a3-8f87-0d675ea78659</mRID><powerTransformerEnd>",
						"<ratioTapChanger><step>3.0</step></ratioTapChanger>", "<ratioTapChanger></ratioTapChanger>");
		// Each energy source answers with its own communication state.
		Assertions.assertThat(get("communication-states?revision=1").getBody()).contains(
				"<mRID>d4e5f6a7-b8c9-4d0e-9f1a-2b3c4d5e6f01</mRID><name>Energy source 1</name><communicationState>Online</communicationState>",
				"<mRID>d4e5f6a7-b8c9-4d0e-9f1a-2b3c4d5e6f02</mRID><name>Energy source 2</name><communicationState>Offline</communicationState>");
		// Control stages carry a value with the multiplier and unit both set to none.
		Assertions.assertThat(get("control-stages?revision=1").getBody()).contains(
				"<name>Energy source 1</name><controlStage><multiplier>none</multiplier><unit>none</unit><value>2.0</value></controlStage>",
				"<name>Energy source 2</name><controlStage><multiplier>none</multiplier><unit>none</unit><value>0.0</value></controlStage>");
		Assertions.assertThat(get("operating-states?revision=2").getBody()).contains(
				"<name>Energy source 1</name><operatingState>InOperation</operatingState>",
				"<name>Energy source 2</name><operatingState>OutOfOperation</operatingState>");
	}

	private ResponseEntity<String> get(final String scope) {
		return client.getForEntity(PATH + scope, String.class);
	}

	private ResponseEntity<String> post(final String document) {
		HttpHeaders headers = new HttpHeaders();

		// The content type is set explicitly because the body is a plain String.
		headers.set(HttpHeaders.CONTENT_TYPE, "application/rdf+xml");
		return client.postForEntity(PATH + "service-model", new HttpEntity<>(document, headers), String.class);
	}

	private static String readDocument() throws IOException {
		// Reads the classpath model as UTF-8 text for posting.
		return StreamUtils.copyToString(new ClassPathResource("topology-state/service-model.rdf").getInputStream(), StandardCharsets.UTF_8);
	}
}
