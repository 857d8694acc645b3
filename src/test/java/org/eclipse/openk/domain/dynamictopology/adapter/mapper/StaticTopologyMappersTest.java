/*
 * Unit tests that run static topology entities through mappers obtained from a ServiceContext
 * scanning the static and dynamic topology packages. They read the CIM output along dotted
 * property paths. The first test builds a small linked model of keyed entities and checks output
 * classes, order and chosen references and values. The second converts a CIM Name with its name
 * type and authority into an OriginalKey.
 */
package org.eclipse.openk.domain.dynamictopology.adapter.mapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.assertj.core.api.Assertions;
import org.assertj.core.util.introspection.PropertyOrFieldSupport;
import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Name;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.NameType;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.NameTypeAuthority;
import org.eclipse.openk.common.dataexchange.cim.ICimEntity;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.key.OriginalKey;
import org.eclipse.openk.common.key.OriginalKeyType;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.core.ConnectivityNode;
import org.eclipse.openk.domain.statictopology.model.core.Terminal;
import org.eclipse.openk.domain.statictopology.model.core.TopologicalResourceType;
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
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformerEnd;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.RatioTapChanger;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Breaker;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Disconnector;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.LoadBreakSwitch;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Switch;
import org.eclipse.openk.service.core.ServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperConfiguration;
import org.eclipse.openk.service.model.repository.model.IEntity;
import org.junit.Test;

/**
 * The per-type StaticTopology to Cim17v07 mappers, reached through 001's dispatching mappers as
 * the static topology program registers them.
 */
public final class StaticTopologyMappersTest implements IUnitTest {

	/**
	 * A field initializer, and JUnit 4 creates a new instance per test method, so each test gets
	 * its own context.
	 */
	private final ServiceContext context = new ServiceContext("org.eclipse.openk.domain.statictopology", "org.eclipse.openk.domain.dynamictopology");

	@Test
	public void dispatchingMappers_findAMapperForEveryResourceClass_andMapReferencesAndValues() throws Exception {
		// keyed gives each entity a random key of its own class. References are checked below by
		// comparing those ids as strings.
		BaseVoltage baseVoltage = keyed(new BaseVoltage());
		baseVoltage.setNominalVoltage(20000);
		SubGeographicalRegion region = keyed(new SubGeographicalRegion());
		Substation substation = keyed(new Substation());
		substation.setSuperEquipmentContainer(region);
		substation.setType(keyed(new TopologicalResourceType()));
		VoltageLevel voltageLevel = keyed(new VoltageLevel());
		voltageLevel.setBaseVoltage(baseVoltage);
		voltageLevel.setSuperEquipmentContainer(substation);
		Breaker breaker = keyed(new Breaker());
		breaker.setName("Breaker 1");
		// This original key must come back as the breaker's first CIM name, read through the path
		// names.0.name.
		OriginalKey originalKey = new OriginalKey(new OriginalKeyType("sap", "equipment"), "4711");
		breaker.setOriginalKeys(Collections.singletonMap(originalKey.getType(), originalKey));
		breaker.setBaseVoltage(baseVoltage);
		breaker.setEquipmentContainer(voltageLevel);
		breaker.setNormalOpen(Boolean.TRUE);
		// Two keyed terminals in insertion order, so indexes 0 and 1 are stable for the path
		// checks.
		breaker.setTerminals(terminals());
		ConnectivityNode node = keyed(new ConnectivityNode());
		// Only the first terminal gets a node, so the second must map to a null connectivityNode.
		breaker.getTerminals().values().iterator().next().setConnectivityNode(node);
		voltageLevel.setEquipments(new LinkedHashMap<>(Collections.singletonMap(breaker.getKey(), breaker)));
		PowerTransformer transformer = keyed(new PowerTransformer());
		transformer.setTerminals(terminals());
		List<PowerTransformerEnd> ends = new ArrayList<>();
		// One end per terminal, in map order, so end 1 refers to terminal 1, which the
		// ratioTapChanger and terminal checks rely on.
		for(Terminal terminal : transformer.getTerminals().values()) {
			ends.add(keyed(new PowerTransformerEnd.PowerTransformerEndBuilder().withBaseVoltage(baseVoltage).withRatedS(4.0E7).withRatedU(20000.0).withTerminal(terminal).build()));
		}
		// Only the second end gets a tap changer, with step 3.0.
		ends.get(1).setRatioTapChanger(keyed(new RatioTapChanger.RatioTapChangerBuilder().withStep(3.0).build()));
		transformer.setPowerTransformerEnds(ends);
		// 22 entities, one per mapped class. Output positions follow this input order: index 1 is
		// the base voltage, 3 the breaker, 16 the transformer, 18 the substation and 21 the
		// voltage level.
		List<IEntity> all = Arrays.asList(keyed(new AcLineSegment()), baseVoltage, keyed(new Bay()), breaker, keyed(new BusbarSection()), keyed(new Disconnector()),
				keyed(new EarthFaultCompensator()), keyed(new EnergyConsumer()), keyed(new EnergySource()), keyed(new GeographicalRegion()), keyed(new GroundingImpedance()),
				keyed(new Junction()), keyed(new Line()), keyed(new LoadBreakSwitch()), keyed(new PetersenCoil()), keyed(new Plant()), transformer, region, substation,
				keyed(new Switch()), substation.getType(), voltageLevel);

		// Every input must find a mapper in this scope, otherwise the count and class list below
		// would differ.
		List<ICimEntity> result = map("topological-resources", all);

		// containsExactly checks order too. AcLineSegment maps to ACLineSegment and
		// TopologicalResourceType to PSRType.
		Assertions.assertThat(result.stream().map(entity -> entity.getClass().getSimpleName()).collect(Collectors.toList())).containsExactly("ACLineSegment", "BaseVoltage",
				"Bay", "Breaker", "BusbarSection", "Disconnector", "EarthFaultCompensator", "EnergyConsumer", "EnergySource", "GeographicalRegion", "GroundingImpedance",
				"Junction", "Line", "LoadBreakSwitch", "PetersenCoil", "Plant", "PowerTransformer", "SubGeographicalRegion", "Substation", "Switch", "PSRType", "VoltageLevel");
		// The second scope yields two fewer results than the 22 inputs, that is 20.
		Assertions.assertThat(map("power-system-resources", all)).hasSize(all.size() - 2);
		// terminals.1.connectivityNode is expected to be null, not an mRID, because only terminal
		// 0 was given a node; the normalOpen flag set to TRUE must come back as true.
		Assertions.assertThat(values(result.get(3), "mRID", "name", "names.0.name", "normalOpen", "baseVoltage.mRID", "equipmentContainer.mRID",
				"terminals.0.connectivityNode.mRID", "terminals.1.connectivityNode")).containsExactly(id(breaker), "Breaker 1", "4711", true, id(baseVoltage),
						id(voltageLevel), id(node), null);
		// The int 20000 set on the base voltage comes out as the double 20000.0.
		Assertions.assertThat(values(result.get(1), "nominalVoltage")).containsExactly(20000.0);
		// Reads both ends by list index. End 0 gives ratedS 4.0E7; end 1 gives ratedU, base
		// voltage, terminal mRID and the tap changer step 3.0.
		Assertions.assertThat(values(result.get(16), "powerTransformerEnd.0.ratedS", "powerTransformerEnd.1.ratedU", "powerTransformerEnd.1.baseVoltage.mRID",
				"powerTransformerEnd.1.terminal.mRID", "powerTransformerEnd.1.ratioTapChanger.step")).containsExactly(4.0E7, 20000.0, id(baseVoltage),
						id(ends.get(1).getTerminal()), 3.0);
		// The substation's region is the sub geographical region it was placed in, and its psrType
		// is the resource type set on it.
		Assertions.assertThat(values(result.get(18), "region.mRID", "psrType.mRID")).containsExactly(id(region), id(substation.getType()));
		// The voltage level lists the breaker as its first equipment and keeps its substation and
		// base voltage references.
		Assertions.assertThat(values(result.get(21), "substation.mRID", "equipments.0.mRID", "baseVoltage.mRID")).containsExactly(id(substation), id(breaker), id(baseVoltage));
	}

	/**
	 * The authority name, name type name and name value become the key type's two parts and the
	 * key value.
	 */
	@Test
	public void toOriginalKey_takesTheAuthorityAndTheNameOfTheNameType() throws Exception {
		NameTypeAuthority authority = new NameTypeAuthority();
		authority.setName("sap");
		NameType nameType = new NameType();
		nameType.setName("equipment");
		nameType.setNameTypeAuthority(authority);
		Name name = new Name();
		name.setName("4711");
		name.setNameType(nameType);

		// Called directly on the mapper class, bypassing the mapper factory.
		OriginalKey result = new PowerSystemResourceTypes_StaticTopology_Cim17v07_Mapper(context).toOriginalKey(name);

		Assertions.assertThat(result).isEqualTo(new OriginalKey(new OriginalKeyType("sap", "equipment"), "4711"));
	}

	private List<ICimEntity> map(final String scope, final List<IEntity> source) throws Exception {
		// Selects the mapper by scope, source model and target model. The resulting collection is
		// copied into a list so the tests can index it.
		return new ArrayList<>(context.getMapperFactory().<MapperConfiguration, Collection<IEntity>, Collection<ICimEntity>, NoParameters>create(
				scope, StaticTopology.INSTANCE, Cim17v07.INSTANCE).map(source, NoParameters.INSTANCE));
	}

	/**
	 * The values at the paths of property names and list indexes, such as "terminals.0.mRID".
	 */
	private static List<Object> values(final Object object, final String... paths) {
		// Splits each path on dots: a segment of digits indexes a List, any other segment is read
		// as a property or field by AssertJ. For example, terminals.0.connectivityNode.mRID reads
		// terminals, element 0, connectivityNode, then mRID. A digit segment on a value that is
		// not a List throws ClassCastException.
		List<Object> result = new ArrayList<>();
		for(String path : paths) {
			Object value = object;
			for(String name : path.split("\\.")) {
				value = name.matches("\\d+") ? ((List<?>) value).get(Integer.parseInt(name)) : PropertyOrFieldSupport.EXTRACTION.getValueOf(name, value);
			}
			result.add(value);
		}
		return result;
	}

	/**
	 * A LinkedHashMap so iteration follows insertion, which the index-based assertions depend on.
	 */
	private static Map<Key, Terminal> terminals() {
		Map<Key, Terminal> result = new LinkedHashMap<>();
		for(Terminal terminal : Arrays.asList(keyed(new Terminal()), keyed(new Terminal()))) {
			result.put(terminal.getKey(), terminal);
		}
		return result;
	}

	private static <T extends IEntity> T keyed(final T entity) {
		// Builds the key from the entity's own class and a new random UUID, so no two calls share
		// a key.
		entity.setKey(new Key(entity.getClass(), UUID.randomUUID()));
		return entity;
	}

	private static String id(final IEntity entity) {
		// The UUID as a string, the form in which the assertions compare mRIDs.
		return entity.getKey().getId().toString();
	}
}
