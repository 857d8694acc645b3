/*
 * Checks three helpers of MockUpStaticTopologyUtilities on keyed entities. connect joins terminals
 * to one shared connectivity node, group links an equipment or a sub-container into a container in
 * both directions, and setBaseVoltage assigns a base voltage to several items one after another.
 * Objects come from keyed, which gives each entity a random key of its runtime class. The
 * assertions check identities, the order of collections, and what stays unchanged after a rejected
 * call.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import java.util.UUID;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.domain.statictopology.model.core.ConnectivityNode;
import org.eclipse.openk.domain.statictopology.model.core.IEquipment;
import org.eclipse.openk.domain.statictopology.model.core.IEquipmentContainer;
import org.eclipse.openk.domain.statictopology.model.core.Terminal;
import org.eclipse.openk.domain.statictopology.model.electricity.consumption.EnergyConsumer;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.Substation;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.VoltageLevel;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformer;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Breaker;
import org.eclipse.openk.service.model.repository.model.IEntity;
import org.junit.Test;

/**
 * The rules the comments of MockUpStaticTopologyUtilities state.
 */
public final class MockUpStaticTopologyUtilitiesTest implements IUnitTest {

	@Test
	public void connect_reusesTheOneNodeOfTheTerminals_keepsItsTerminals_createsOneWhenThereIsNone_andRejectsTwoNodes() {
		Terminal first = keyed(new Terminal());
		Terminal second = keyed(new Terminal());
		Terminal third = keyed(new Terminal());

		// Neither terminal has a node, so a new one keyed as ConnectivityNode is created and
		// shared by both.
		MockUpStaticTopologyUtilities.connect(first, second);
		ConnectivityNode node = first.getConnectivityNode();
		Assertions.assertThat(node.getKey().getType()).isEqualTo(ConnectivityNode.class);
		Assertions.assertThat(second.getConnectivityNode()).isSameAs(node);

		// Only first has a node, so third joins it. The node's terminals keep insertion order:
		// first, second, third.
		MockUpStaticTopologyUtilities.connect(third, first);
		Assertions.assertThat(third.getConnectivityNode()).isSameAs(node);
		Assertions.assertThat(node.getTerminals().values()).containsExactly(first, second, third);

		Terminal other = keyed(new Terminal());
		Terminal free = keyed(new Terminal());
		// A single terminal gets a node of its own, different from the one shared by first.
		MockUpStaticTopologyUtilities.connect(other);
		// free has no node, first and other have two different ones, so the call fails with
		// "terminals" and leaves free and node's terminals unchanged.
		Assertions.assertThatThrownBy(() -> MockUpStaticTopologyUtilities.connect(free, first, other))
				.isInstanceOf(IllegalArgumentException.class).hasMessage("terminals");
		Assertions.assertThat(free.getConnectivityNode()).isNull();
		Assertions.assertThat(node.getTerminals().values()).containsExactly(first, second, third);
	}

	@Test
	public void group_linksBothWays_mergesEquipments_appendsSubContainers_andRejectsNoContainer() {
		VoltageLevel voltageLevel = keyed(new VoltageLevel());
		Breaker breaker = keyed(new Breaker());
		EnergyConsumer energyConsumer = keyed(new EnergyConsumer());

		// Equipments are appended in call order, and each gets a back-reference to its container.
		MockUpStaticTopologyUtilities.group(voltageLevel, breaker);
		MockUpStaticTopologyUtilities.group(voltageLevel, energyConsumer);
		Assertions.assertThat(voltageLevel.getEquipments().values()).containsExactly(breaker, energyConsumer);
		Assertions.assertThat(energyConsumer.getEquipmentContainer()).isSameAs(voltageLevel);

		Substation substation = keyed(new Substation());
		// Grouping the same pair twice appends voltageLevel twice, while its super-container stays
		// substation.
		MockUpStaticTopologyUtilities.group(substation, voltageLevel);
		MockUpStaticTopologyUtilities.group(substation, voltageLevel);
		Assertions.assertThat(voltageLevel.getSuperEquipmentContainer()).isSameAs(substation);
		Assertions.assertThat(substation.getSubEquipmentContainers()).containsExactly(voltageLevel, voltageLevel);

		// The casts pick the two overloads; both reject a null container.
		Assertions.assertThatThrownBy(() -> MockUpStaticTopologyUtilities.group((IEquipmentContainer) null, (IEquipment) breaker))
				.isInstanceOf(IllegalArgumentException.class);
		Assertions.assertThatThrownBy(() -> MockUpStaticTopologyUtilities.group(null, (IEquipmentContainer) voltageLevel))
				.isInstanceOf(IllegalArgumentException.class);
	}

	@Test
	public void setBaseVoltage_setsItOnEquipmentsAndVoltageLevels_butRejectsTransformersItemByItem() {
		BaseVoltage baseVoltage = keyed(new BaseVoltage());
		Breaker breaker = keyed(new Breaker());
		EnergyConsumer energyConsumer = keyed(new EnergyConsumer());
		VoltageLevel voltageLevel = keyed(new VoltageLevel());

		// Items are handled in order. The breaker is set before the PowerTransformer makes the
		// call throw, and the energy consumer after it keeps a null base voltage.
		Assertions.assertThatThrownBy(() -> MockUpStaticTopologyUtilities.setBaseVoltage(baseVoltage, breaker, new PowerTransformer(), energyConsumer))
				.isInstanceOf(IllegalArgumentException.class);
		// A voltage level takes the base voltage just as an equipment does.
		MockUpStaticTopologyUtilities.setBaseVoltage(baseVoltage, voltageLevel);

		Assertions.assertThat(breaker.getBaseVoltage()).isSameAs(baseVoltage);
		Assertions.assertThat(energyConsumer.getBaseVoltage()).isNull();
		Assertions.assertThat(voltageLevel.getBaseVoltage()).isSameAs(baseVoltage);
	}

	/**
	 * The key's type is the entity's runtime class, as the ConnectivityNode key check relies on
	 * for created nodes.
	 */
	private static <E extends IEntity> E keyed(E entity) {
		entity.setKey(new Key(entity.getClass(), UUID.randomUUID()));
		return entity;
	}

}
