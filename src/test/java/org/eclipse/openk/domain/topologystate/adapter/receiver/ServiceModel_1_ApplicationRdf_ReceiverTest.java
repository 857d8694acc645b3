/*
 * Runs the real "service-model" RDF receiver of the topology-state service on small documents
 * built in memory, then reads back the "topology-state" repository. The receiver returns how many
 * states it stored. A good document replaces all earlier states, while a document that fails
 * throws IOException and leaves the earlier states as they were. Objects, properties and
 * references that it does not import are passed over without error.
 */
package org.eclipse.openk.domain.topologystate.adapter.receiver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.domain.topologystate.model.core.SwitchStateMessage;
import org.eclipse.openk.service.core.ServiceContext;
import org.eclipse.openk.service.core.adapter.receiver.IReceiver;
import org.eclipse.openk.service.model.repository.model.IEntity;
import org.junit.Test;

/**
 * Checks what the receiver takes in and that a document replaces the states of the one before
 * only when it is read and mapped completely.
 */
public final class ServiceModel_1_ApplicationRdf_ReceiverTest implements IUnitTest {

	/**
	 * Written as an RDF ID with a leading underscore; the stored state refers to it without that
	 * underscore.
	 */
	private static final String SWITCH_ID = "_8f2c1a4e-3b7d-4e60-9c1a-2d5e6f708101";

	@Test
	public void receive_replacesEarlierStates_andLeavesThemWhenTheDocumentIsMalformed() throws IOException {
		// Built from the package name of the topology-state service, so the real receiver factory
		// and repository are used.
		ServiceContext context = new ServiceContext("org.eclipse.openk.domain.topologystate");
		IReceiver receiver = context.getReceiverFactory().create("service-model", MediaType.ApplicationRdf);

		// Stores one state for a different switch; its count is not checked.
		receive(receiver, "<cim:Switch rdf:ID='_2b5f9c0e-1d7a-4c3b-8e6f-0a9d8c7b6a51'><cim:Switch.open>true</cim:Switch.open></cim:Switch>");
		// One switch gives one state, so the count is 1.
		Assertions.assertThat(receive(receiver, "<cim:Switch rdf:ID='" + SWITCH_ID + "'><cim:Switch.open>false</cim:Switch.open></cim:Switch>"))
				.isEqualTo(1);

		// Captured once, so each malformed document below is compared against this same list.
		List<IEntity> states = context.getRepository("topology-state").findAll();

		// Only the state of the second document is left, pointing at the switch.
		Assertions.assertThat(states).singleElement().isInstanceOfSatisfying(SwitchStateMessage.class, state -> {
			Assertions.assertThat(state.isOpen()).isFalse();
			Assertions.assertThat(state.getTopologicalReference()).hasToString(SWITCH_ID.substring(1));
		});

		// In order: an unclosed element, one ID used for two objects, an open flag that is not a
		// boolean, a switch ID with neither underscore nor UUID, and a transformer end reference
		// that points at a switch.
		for(String malformed : new String[] {
				"<cim:Switch rdf:ID='_x'>",
				"<cim:Bay rdf:ID='" + SWITCH_ID + "'/><cim:Switch rdf:ID='" + SWITCH_ID + "'/>",
				"<cim:Switch rdf:ID='" + SWITCH_ID + "'><cim:Switch.open>maybe</cim:Switch.open></cim:Switch>",
				"<cim:Switch rdf:ID='not-a-uuid'/>",
				"<cim:Switch rdf:ID='" + SWITCH_ID + "'><cim:Switch.open>true</cim:Switch.open></cim:Switch>"
						+ "<cim:PowerTransformer rdf:ID='_abddaf44-13e6-46a3-8f87-0d675ea78659'><cim:PowerTransformer.powerTransformerEnd rdf:resource='#" + SWITCH_ID + "'/></cim:PowerTransformer>" }) {
			Assertions.assertThatThrownBy(() -> receive(receiver, malformed)).as(malformed).isInstanceOf(IOException.class);
			// After every failed document the repository must still hold exactly the earlier
			// state.
			Assertions.assertThat(context.getRepository("topology-state").findAll()).as(malformed).containsExactlyElementsOf(states);
		}
	}

	@Test
	public void receive_passesOverWhatItDoesNotImport() throws IOException {
		ServiceContext context = new ServiceContext("org.eclipse.openk.domain.topologystate");
		IReceiver receiver = context.getReceiverFactory().create("service-model", MediaType.ApplicationRdf);

		// A class and a property that are not imported, a reference to an object the document does
		// not hold and an energy source without communication state.
		Assertions.assertThat(receive(receiver, "<cim:Bay rdf:ID='_bay'/><cim:Breaker rdf:ID='_breaker'/>"
				+ "<cim:Switch rdf:ID='" + SWITCH_ID + "'><cim:Switch.open>true</cim:Switch.open><cim:Switch.colour>red</cim:Switch.colour>"
				+ "<cim:Equipment.EquipmentContainer rdf:resource='#_bay'/><cim:Switch.BaseVoltage rdf:resource='#_missing'/></cim:Switch>"
				+ "<cim:EnergySource rdf:ID='_d4e5f6a7-b8c9-4d0e-9f1a-2b3c4d5e6f01'><cim:EnergySource.operatingState>InOperation</cim:EnergySource.operatingState></cim:EnergySource>"))
				.isEqualTo(3);

		// Three states in all: one from the switch and two from the energy source, while the bay
		// and the breaker add none.
		Assertions.assertThat(context.getRepository("topology-state").findAll())
				.extracting(state -> state.getClass().getSimpleName())
				.containsExactlyInAnyOrder("SwitchStateMessage", "OperatingStateMessage", "ControlStageMessage");
	}

	/**
	 * Wraps the objects in an rdf:RDF root that declares the rdf and cim namespaces, encodes the
	 * text as UTF-8 and passes no parameters; it returns the receiver's count.
	 */
	private static int receive(final IReceiver receiver, final String objects) throws IOException {
		String document = "<rdf:RDF xmlns:rdf='http://www.w3.org/1999/02/22-rdf-syntax-ns#' xmlns:cim='http://iec.ch/TC57/CIM100#'>"
				+ objects + "</rdf:RDF>";

		return receiver.receive(new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8)), Collections.emptyMap());
	}
}
