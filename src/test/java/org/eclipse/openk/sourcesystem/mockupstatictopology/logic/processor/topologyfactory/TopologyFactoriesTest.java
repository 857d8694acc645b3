/*
 * Unit-checks the mock topology's element factories by building elements from parameter objects
 * and inspecting what comes back. A power transformer is built from two base voltages and two end
 * parameters. The test then follows keys, names, terminals, voltages and tap changers through to
 * the transformer's high and low terminal ordering. A switch and a Petersen coil are built from
 * conducting-equipment parameters, and a null parameter object or a negative terminal count must
 * raise IllegalArgumentException. assertElement compares each element's key id with the one shared
 * MRID, so every element it checks is built with that id.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.domain.statictopology.model.core.Terminal;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.PetersenCoil;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.grounding.PetersenCoilModeKind;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformer;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformerEnd;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.RatioTapChanger;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Switch;
import org.eclipse.openk.service.model.repository.model.IEntity;
import org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory.PowerTransformerFactoryParameters.PowerTransformerEndFactoryParameter;
import org.junit.Test;

/**
 * The element factories of the mock static topology.
 */
public final class TopologyFactoriesTest implements IUnitTest {

	/**
	 * One random id per test class load, given to every element that assertElement checks; a
	 * factory that made up its own key id would fail that comparison.
	 */
	private static final UUID MRID = UUID.randomUUID();

	@Test
	public void powerTransformerFactory_createsEndsOnOrderedTerminalsAndTapChangersAfterTheFirstEnd() {
		// Two base voltages with different values, 110000 and 20000, so the two ends can be told
		// apart and the transformer can order its terminals high before low.
		BaseVoltage high = new BaseVoltageFactory().create(new BaseVoltageFactoryParameters(110000));
		BaseVoltage low = new BaseVoltageFactory().create(new BaseVoltageFactoryParameters(20000));
		// Each end gets its own random id, so the assertions on end keys can check that the
		// factory keeps the ids in parameter order.
		UUID highEnd = UUID.randomUUID();
		UUID lowEnd = UUID.randomUUID();

		// The high end is passed first and the low end second; the assertions below expect
		// terminals, ends and voltages in that same order.
		PowerTransformer transformer = new PowerTransformerFactory().create(new PowerTransformerFactoryParameters(MRID, "T1", "Transformer",
				new PowerTransformerEndFactoryParameter(highEnd, high), new PowerTransformerEndFactoryParameter(lowEnd, low)));

		assertElement(transformer, PowerTransformer.class, "T1", "Transformer");
		// The list keeps the map's iteration order, and the name and position checks below depend
		// on it: "Terminal 1" must come first.
		List<Terminal> terminals = new ArrayList<>(transformer.getTerminals().values());
		Assertions.assertThat(terminals).extracting(Terminal::getName).containsExactly("Terminal 1", "Terminal 2");
		// isSameAs demands the very transformer object as connecting equipment, not an equal copy.
		Assertions.assertThat(terminals).allSatisfy(terminal -> Assertions.assertThat(terminal.getConnectingEquipment()).isSameAs(transformer));
		// The cast to Object lets containsOnly compare Class values; every terminal key must be
		// typed Terminal.
		Assertions.assertThat(transformer.getTerminals().keySet()).extracting(key -> (Object) key.getType()).containsOnly(Terminal.class);

		List<PowerTransformerEnd> ends = transformer.getPowerTransformerEnds();
		// Ends match the parameters by position: end 1 carries highEnd and end 2 carries lowEnd.
		Assertions.assertThat(ends).extracting(end -> end.getKey().getId()).containsExactly(highEnd, lowEnd);
		Assertions.assertThat(ends).extracting(PowerTransformerEnd::getName).containsExactly("PowerTransformerEnd 1", "PowerTransformerEnd 2");
		// End i sits on terminal i, in the same order as the terminal map's values.
		Assertions.assertThat(ends).extracting(PowerTransformerEnd::getTerminal).containsExactlyElementsOf(terminals);
		Assertions.assertThat(ends).extracting(PowerTransformerEnd::getBaseVoltage).containsExactly(high, low);
		// Only the second end receives a ratio tap changer; the first end has none.
		Assertions.assertThat(ends.get(0).getRatioTapChanger()).isNull();
		// The tap changer's high step of 40 is set by the factory, since no parameter supplies it.
		Assertions.assertThat(ends.get(1).getRatioTapChanger().getHighStep()).isEqualTo(40);
		Assertions.assertThat(ends.get(1).getRatioTapChanger().getKey().getType()).isEqualTo(RatioTapChanger.class);
		// The back references let the transformer order its terminals by the ends' voltages.
		Assertions.assertThat(transformer.getHighOrderTerminals()).containsExactly(terminals.get(0));
		// The low-order list holds only terminal 2, which is the terminal of the 20000 end.
		Assertions.assertThat(transformer.getLowOrderTerminals()).containsExactly(terminals.get(1));
	}

	@Test
	public void switchAndPetersenCoilFactories_setKeyNameDescriptionTerminalsAndTheirOwnAttributes() {
		// The switch factory is generic over element and parameter type; here it gets name "S1", a
		// null description and 2 terminals.
		Switch aSwitch = new SwitchFactory<Switch, ConductingEquipmentFactoryParameters>().create(
				new ConductingEquipmentFactoryParameters(MRID, "S1", null, 2));
		// This coil is given by class, MRID, two flags and 1 terminal, with no name; as asserted
		// below, the name falls back to the class name and the description to "PetersenCoil
		// (<MRID>)".
		PetersenCoil petersenCoil = new PetersenCoilFactory().create(
				new ConductingEquipmentFactoryParameters(PetersenCoil.class, MRID, true, true, 1));

		assertElement(aSwitch, Switch.class, "S1", null);
		Assertions.assertThat(aSwitch.getTerminals()).hasSize(2);
		// Only the presence of normalOpen is checked, not its value.
		Assertions.assertThat(aSwitch.getNormalOpen()).isNotNull();
		assertElement(petersenCoil, PetersenCoil.class, "PetersenCoil", "PetersenCoil (" + MRID + ")");
		Assertions.assertThat(petersenCoil.getTerminals()).hasSize(1);
		// The fixed mode and the xGroundNominal of 1.0 come from the factory, because the
		// parameters carry neither.
		Assertions.assertThat(petersenCoil.getMode()).isEqualTo(PetersenCoilModeKind.fixed);
		Assertions.assertThat(petersenCoil.getXGroundNominal()).isEqualTo(1.0);
		Assertions.assertThatThrownBy(() -> new PetersenCoilFactory().create(null)).isInstanceOf(IllegalArgumentException.class);
		// A terminal count of -1 is already refused by the parameter constructor, before any
		// factory is involved.
		Assertions.assertThatThrownBy(() -> new ConductingEquipmentFactoryParameters(MRID, null, null, -1)).isInstanceOf(IllegalArgumentException.class);
	}

	/**
	 * Checks the four IEntity properties that every factory here must set; the description may be
	 * null, as it is for the switch.
	 */
	private static void assertElement(IEntity element, Class<?> type, String name, String description) {
		Assertions.assertThat(element.getKey().getId()).isEqualTo(MRID);
		Assertions.assertThat(element.getKey().getType()).isEqualTo(type);
		Assertions.assertThat(element.getName()).isEqualTo(name);
		Assertions.assertThat(element.getDescription()).isEqualTo(description);
	}

}
