/*
 * Checks the two import tasks that swap key-only stub references for the loaded objects that carry
 * the same key. Each test builds entities with keys made from random UUIDs and wires stubs or
 * foreign objects into their references. It then runs one task over a StaticTopologyImportData
 * made from some of those entities and checks by identity which references were swapped and which
 * were left.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.task;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.domain.statictopology.logic.core.task.StaticTopologyImportData;
import org.eclipse.openk.domain.statictopology.model.core.Terminal;
import org.eclipse.openk.domain.statictopology.model.electricity.consumption.EnergyConsumer;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.VoltageLevel;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformer;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformerEnd;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Breaker;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.model.repository.model.IEntity;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * The two tasks that solve the key-only references of an import.
 */
public final class StaticTopologyTasksTest implements IUnitTest {

	/**
	 * An unstubbed mock: both tasks are constructed with it, and the tests never configure it.
	 */
	private final IServiceContext context = Mockito.mock(IServiceContext.class);

	@Test
	public void solveBaseVoltageReferences_replacesKnownStubsExceptOnTransformers_andKeepsUnknownOnes() throws Exception {
		// The only complete base voltage, since its nominal voltage is set, whereas every stub
		// below carries just a key.
		BaseVoltage baseVoltage = new BaseVoltage.BaseVoltageBuilder().withKey(key(BaseVoltage.class)).withNominalVoltage(10000).build();
		// Its key is never given to any loaded object, so nothing in the import can solve it.
		BaseVoltage unknown = stub(key(BaseVoltage.class));
		Breaker breaker = keyed(new Breaker());
		breaker.setBaseVoltage(stub(baseVoltage.getKey()));
		EnergyConsumer energyConsumer = keyed(new EnergyConsumer());
		energyConsumer.setBaseVoltage(unknown);
		VoltageLevel voltageLevel = keyed(new VoltageLevel());
		voltageLevel.setBaseVoltage(stub(baseVoltage.getKey()));
		// The end is not passed to the task itself; it can only be reached through the
		// transformer's list of ends.
		PowerTransformerEnd end = new PowerTransformerEnd.PowerTransformerEndBuilder().withBaseVoltage(stub(baseVoltage.getKey())).build();
		PowerTransformer powerTransformer = keyed(new PowerTransformer());
		// Kept in a variable so the check can prove that the transformer still holds this very
		// stub.
		BaseVoltage transformerStub = stub(baseVoltage.getKey());
		powerTransformer.setBaseVoltage(transformerStub);
		powerTransformer.setPowerTransformerEnds(Arrays.asList(end));

		// Only the real base voltage and four holders go in, and the second argument is null.
		Object result = new SolveBaseVoltageReferences_1_Task(context).execute(
				importData(baseVoltage, breaker, energyConsumer, voltageLevel, powerTransformer), null);

		Assertions.assertThat(result).isNull();
		Assertions.assertThat(breaker.getBaseVoltage()).isSameAs(baseVoltage);
		Assertions.assertThat(voltageLevel.getBaseVoltage()).isSameAs(baseVoltage);
		Assertions.assertThat(end.getBaseVoltage()).isSameAs(baseVoltage);
		// Unlike its ends, the transformer's own base voltage stays the stub even though its key
		// matches.
		Assertions.assertThat(powerTransformer.getBaseVoltage()).isSameAs(transformerStub);
		// A stub whose key matches no loaded base voltage is left in place rather than cleared.
		Assertions.assertThat(energyConsumer.getBaseVoltage()).isSameAs(unknown);
		// Null import data gives a null result without an exception.
		Assertions.assertThat(new SolveBaseVoltageReferences_1_Task(context).execute(null, null)).isNull();
	}

	@Test
	public void solvePowerTransformerEndTerminalReferences_pointsEachEndAtTheOwnTerminalOfEqualKey() throws Exception {
		// Both terminals belong to the transformer; the map keeps insertion order and is keyed by
		// each terminal's own key.
		Terminal first = keyed(new Terminal());
		Terminal second = keyed(new Terminal());
		Map<Key, Terminal> terminals = new LinkedHashMap<>();
		terminals.put(first.getKey(), first);
		terminals.put(second.getKey(), second);
		// It has its own key and is passed in the import, but it is not among the transformer's
		// terminals.
		Terminal foreign = keyed(new Terminal());
		// A fresh terminal that carries only the second terminal's key, so the task has to swap it
		// for the instance in the map.
		PowerTransformerEnd solved = new PowerTransformerEnd.PowerTransformerEndBuilder()
				.withTerminal(new Terminal.TerminalBuilder().withKey(second.getKey()).build()).build();
		PowerTransformerEnd unsolved = new PowerTransformerEnd.PowerTransformerEndBuilder().withTerminal(foreign).build();
		PowerTransformer powerTransformer = new PowerTransformer.PowerTransformerBuilder().withKey(key(PowerTransformer.class))
				.withTerminals(terminals).withPowerTransformerEnds(Arrays.asList(solved, unsolved)).build();

		new SolvePowerTransformerEndTerminalReferences_1_Task(context).execute(importData(powerTransformer, foreign), null);

		// Matched by key, so this end now holds the very terminal stored under that key in the
		// transformer's map.
		Assertions.assertThat(solved.getTerminal()).isSameAs(second);
		// No terminal of the transformer has the foreign key, so this end keeps the terminal it
		// had.
		Assertions.assertThat(unsolved.getTerminal()).isSameAs(foreign);
	}

	/**
	 * Wraps the given entities in a list, in argument order, as the import's resources.
	 */
	private static StaticTopologyImportData importData(IEntity... resources) {
		return new StaticTopologyImportData(Arrays.asList(resources));
	}

	private static Key key(Class<? extends IEntity> type) {
		// A random UUID makes each key unique, so no two calls produce matching keys by chance.
		return new Key(type, UUID.randomUUID());
	}

	private static <E extends IEntity> E keyed(E entity) {
		// Uses the runtime class, so the key's type is the entity's concrete class.
		entity.setKey(key(entity.getClass()));
		return entity;
	}

	/**
	 * Builds a base voltage that has only a key, which is the shape the task replaces when it
	 * finds a loaded object with that key.
	 */
	private static BaseVoltage stub(Key key) {
		return new BaseVoltage.BaseVoltageBuilder().withKey(key).build();
	}

}
