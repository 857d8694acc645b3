/*
 * Static utility that assembles the mock topology as a flat list of new entities in four phases.
 * It creates elements through the factories, sets fixed keys and values, sets base voltages and
 * wires terminals, and finally groups elements into containers. Wiring must follow creation
 * because terminal() reads the terminals the factories made, and setTerminalKey runs before any
 * terminal is passed to connect. Each call builds fresh objects, and only the fixed mRID constants
 * are the same between calls.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.statictopology.model.core.Terminal;
import org.eclipse.openk.domain.statictopology.model.core.TopologicalResourceType;
import org.eclipse.openk.domain.statictopology.model.core.TopologyId;
import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;
import org.eclipse.openk.domain.statictopology.model.electricity.EquipmentContainer;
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
import org.eclipse.openk.service.model.repository.model.IEntity;
import org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory.PowerTransformerFactoryParameters.PowerTransformerEndFactoryParameter;

/**
 * Builds the mock static topology of the program with the element factories: one topology id, a
 * region with a sub region that holds a substation, a line and a plant. In the substation a
 * 110 kV / 20 kV power transformer feeds from a busbar section (supplied by the plant's energy
 * source) a 20 kV bay; there a breaker, a disconnector, a load break switch and a switch in a
 * row lead to the line's AC line segment, whose far end joins a junction and an energy consumer.
 * A Petersen coil, an earth fault compensator and a grounding impedance sit on the transformer's
 * 20 kV node. mRIDs are random except those other parts name.
 */
public final class MockUpStaticTopologyFactory {

    /**
     * Fixed mRIDs, so these elements keep the same key on every call to create, while all other
     * elements get random ones.
     */
    private static final UUID BREAKER_MRID = UUID.fromString("043d903a-5702-4451-9613-4476e57e6a6d");
    private static final UUID LOAD_BREAK_SWITCH_MRID = UUID.fromString("ce9e868a-d575-4688-aef4-fb217919ec2e");
    private static final UUID POWER_TRANSFORMER_MRID = UUID.fromString("abddaf44-13e6-46a3-8f87-0d675ea78659");
    /**
     * The mRID of the power transformer's first (110 kV) terminal.
     */
    private static final UUID POWER_TRANSFORMER_TERMINAL_MRID = UUID.fromString("55ee7075-0059-488e-84da-6cc4b0d9fd37");

    /**
     * Nominal voltages in volts.
     */
    private static final int HIGH_VOLTAGE = 110000;
    /**
     * Used both for the base voltages and, through them, for the voltage levels and equipment
     * below.
     */
    private static final int MEDIUM_VOLTAGE = 20000;

    /**
     * Resistance and reactance in ohms.
     */
    private static final Double EARTH_FAULT_COMPENSATOR_R = 0.5;
    /**
     * Only the earth fault compensator gets a resistance and only the grounding impedance a
     * reactance; the Petersen coil gets neither.
     */
    private static final Double GROUNDING_IMPEDANCE_X = 10.0;

    /**
     * Private, so the class is used only through the static create.
     */
    @SuppressWarningsReason(reasons = Reason.Checkstyle_ConstructorWithoutParameter)
    private MockUpStaticTopologyFactory() {
    }

    /**
     * A new mock topology: the topology id first, then every element, each connected and grouped.
     */
    @SuppressWarningsReason(reasons = Reason.Checkstyle_MagicNumberInInitializations)
    public static List<IEntity> create() {
        // Random key, so every call yields a different topology id.
        TopologyId topologyId = new TopologyId.TopologyIdBuilder().withKey(new Key(TopologyId.class, UUID.randomUUID()))
                .withName("Mock-up static topology").build();

        // named replaces the name the factory set with a readable label. The one-argument
        // parameter constructor draws a random mRID for each base voltage.
        BaseVoltage highVoltage = named(new BaseVoltageFactory().create(new BaseVoltageFactoryParameters(HIGH_VOLTAGE)), "110 kV");
        BaseVoltage mediumVoltage = named(new BaseVoltageFactory().create(new BaseVoltageFactoryParameters(MEDIUM_VOLTAGE)), "20 kV");
        // substationType is set on the substation below; lineType is attached to nothing here and
        // only goes into the returned list.
        TopologicalResourceType lineType = named(new TopologicalResourceTypeFactory().create(parameters(TopologicalResourceType.class)), "Overhead line");
        TopologicalResourceType substationType = named(new TopologicalResourceTypeFactory().create(parameters(TopologicalResourceType.class)), "Transformer substation");

        // Region, bay and line come from anonymous subclasses of the abstract factory through
        // createContainer, while sub region, substation, voltage levels and plant use their own
        // factory classes.
        GeographicalRegion region = createContainer(GeographicalRegion.class);
        SubGeographicalRegion subRegion = new SubGeographicalRegionFactory().create(parameters(SubGeographicalRegion.class));
        Substation substation = new SubstationFactory().create(parameters(Substation.class));
        VoltageLevel highVoltageLevel = named(new VoltageLevelFactory().create(parameters(VoltageLevel.class)), "110 kV level");
        VoltageLevel mediumVoltageLevel = named(new VoltageLevelFactory().create(parameters(VoltageLevel.class)), "20 kV level");
        // The bay is created here but placed in the 20 kV level only in the grouping phase.
        Bay bay = createContainer(Bay.class);
        Line line = createContainer(Line.class);
        Plant plant = new PlantFactory().create(parameters(Plant.class));

        // The transformer gets the fixed mRID and its two ends get random ones. The 110 kV end is
        // passed first and the 20 kV end second.
        PowerTransformer powerTransformer = new PowerTransformerFactory().create(new PowerTransformerFactoryParameters(POWER_TRANSFORMER_MRID,
                new PowerTransformerEndFactoryParameter(UUID.randomUUID(), highVoltage),
                new PowerTransformerEndFactoryParameter(UUID.randomUUID(), mediumVoltage)));
        // Elements with one side get 1 terminal, and elements that something passes through get 2.
        // Calling terminal(x, 1) on a one-terminal element would throw IndexOutOfBoundsException.
        EnergySource energySource = createEquipment(EnergySource.class, 1);
        BusbarSection busbarSection = createEquipment(BusbarSection.class, 1);
        Breaker breaker = createSwitch(Breaker.class, BREAKER_MRID);
        Disconnector disconnector = createSwitch(Disconnector.class, UUID.randomUUID());
        LoadBreakSwitch loadBreakSwitch = createSwitch(LoadBreakSwitch.class, LOAD_BREAK_SWITCH_MRID);
        // Built with the diamond factory instead of createSwitch, so the factory class is
        // SwitchFactory itself. It still gets two terminals and a random mRID.
        Switch plainSwitch = new SwitchFactory<>().create(parameters(Switch.class, UUID.randomUUID(), 2));
        AcLineSegment acLineSegment = createEquipment(AcLineSegment.class, 2);
        Junction junction = createEquipment(Junction.class, 1);
        EnergyConsumer energyConsumer = createEquipment(EnergyConsumer.class, 1);
        PetersenCoil petersenCoil = new PetersenCoilFactory().create(parameters(PetersenCoil.class, UUID.randomUUID(), 1));
        EarthFaultCompensator earthFaultCompensator = new EarthFaultCompensatorFactory<>().create(parameters(EarthFaultCompensator.class, UUID.randomUUID(), 1));
        // An empty anonymous subclass reaches the protected constructor, so the factory
        // instantiates GroundingImpedance rather than EarthFaultCompensator.
        GroundingImpedance groundingImpedance = new EarthFaultCompensatorFactory<GroundingImpedance, ConductingEquipmentFactoryParameters>(GroundingImpedance.class) {
        }.create(parameters(GroundingImpedance.class, UUID.randomUUID(), 1));

        // Gives the transformer's first terminal its fixed mRID before it is fetched for the first
        // connect call below.
        setTerminalKey(powerTransformer, 0, POWER_TRANSFORMER_TERMINAL_MRID);
        substation.setType(substationType);
        earthFaultCompensator.setR(EARTH_FAULT_COMPENSATOR_R);
        groundingImpedance.setX(GROUNDING_IMPEDANCE_X);

        // Source and busbar get 110 kV, and every device from the breaker onward gets 20 kV. The
        // transformer gets none here; each of its ends carries its own base voltage.
        MockUpStaticTopologyUtilities.setBaseVoltage(highVoltage, energySource, busbarSection);
        MockUpStaticTopologyUtilities.setBaseVoltage(mediumVoltage, breaker, disconnector, loadBreakSwitch, plainSwitch, acLineSegment, junction,
                energyConsumer, petersenCoil, earthFaultCompensator, groundingImpedance);
        // Voltage levels take the same setter helper in separate calls, one voltage per level.
        MockUpStaticTopologyUtilities.setBaseVoltage(highVoltage, highVoltageLevel);
        MockUpStaticTopologyUtilities.setBaseVoltage(mediumVoltage, mediumVoltageLevel);

        // Terminals are taken by index in the iteration order of each terminal map. This call
        // links the high-voltage side: source, busbar and transformer terminal 0.
        MockUpStaticTopologyUtilities.connect(terminal(energySource, 0), terminal(busbarSection, 0), terminal(powerTransformer, 0));
        // Transformer terminal 1 joins the breaker's first terminal and the single terminal of
        // each of the three grounding devices.
        MockUpStaticTopologyUtilities.connect(terminal(powerTransformer, 1), terminal(breaker, 0), terminal(petersenCoil, 0),
                terminal(earthFaultCompensator, 0), terminal(groundingImpedance, 0));
        // Terminal 1 of each switch meets terminal 0 of the next, giving the series breaker,
        // disconnector, load break switch, switch, AC line segment.
        MockUpStaticTopologyUtilities.connect(terminal(breaker, 1), terminal(disconnector, 0));
        MockUpStaticTopologyUtilities.connect(terminal(disconnector, 1), terminal(loadBreakSwitch, 0));
        MockUpStaticTopologyUtilities.connect(terminal(loadBreakSwitch, 1), terminal(plainSwitch, 0));
        MockUpStaticTopologyUtilities.connect(terminal(plainSwitch, 1), terminal(acLineSegment, 0));
        // The far end of the line segment links the junction and the consumer.
        MockUpStaticTopologyUtilities.connect(terminal(acLineSegment, 1), terminal(junction, 0), terminal(energyConsumer, 0));

        // In each group call the first argument holds the rest: region, then sub region, then
        // substation, line and plant.
        MockUpStaticTopologyUtilities.group(region, subRegion);
        MockUpStaticTopologyUtilities.group(subRegion, substation, line, plant);
        MockUpStaticTopologyUtilities.group(substation, highVoltageLevel, mediumVoltageLevel);
        MockUpStaticTopologyUtilities.group(mediumVoltageLevel, bay);
        // The transformer sits directly in the substation, not in either voltage level.
        MockUpStaticTopologyUtilities.group(substation, powerTransformer);
        // The busbar section belongs to the 110 kV level.
        MockUpStaticTopologyUtilities.group(highVoltageLevel, busbarSection);
        MockUpStaticTopologyUtilities.group(bay, breaker, disconnector, loadBreakSwitch, plainSwitch, petersenCoil, earthFaultCompensator, groundingImpedance);
        MockUpStaticTopologyUtilities.group(line, acLineSegment, junction);
        // The consumer is grouped in the 20 kV level, while the junction stays with the line
        // segment in the line.
        MockUpStaticTopologyUtilities.group(mediumVoltageLevel, energyConsumer);
        MockUpStaticTopologyUtilities.group(plant, energySource);

        // Returns 26 entities with the topology id first, each local created above once. Terminals
        // and transformer ends are not separate entries; they are reached through their equipment.
        return CollectionUtilities.toList(topologyId, highVoltage, mediumVoltage, lineType, substationType, region, subRegion, substation,
                highVoltageLevel, mediumVoltageLevel, bay, line, plant, powerTransformer, energySource, busbarSection, breaker, disconnector,
                loadBreakSwitch, plainSwitch, acLineSegment, junction, energyConsumer, petersenCoil, earthFaultCompensator, groundingImpedance);
    }

    /**
     * Parameters with only the type, used for containers and resource types.
     */
    private static StaticTopologyElementFactoryParameters parameters(final Class<? extends IEntity> type) {
        return new StaticTopologyElementFactoryParameters(type);
    }

    /**
     * Sets both default flags to true. A negative terminalCount throws IllegalArgumentException.
     */
    private static ConductingEquipmentFactoryParameters parameters(final Class<? extends IEntity> type, final UUID mrid, final int terminalCount) {
        return new ConductingEquipmentFactoryParameters(type, mrid, true, true, terminalCount);
    }

    /**
     * Sets the name after creation and returns the same entity, so it can wrap a create call.
     */
    private static <E extends IEntity> E named(final E entity, final String name) {
        entity.setName(name);
        return entity;
    }

    /**
     * The base factory is abstract, hence the empty anonymous subclass; only key, name and
     * description are set.
     */
    private static <T extends EquipmentContainer> T createContainer(final Class<T> type) {
        return new AbstractStaticTopologyElementFactory<T, StaticTopologyElementFactoryParameters>(type) {
        }.create(parameters(type));
    }

    /**
     * Uses a random mRID. The terminal count decides how many terminal indexes are valid later.
     */
    private static <T extends ConductingEquipment> T createEquipment(final Class<T> type, final int terminalCount) {
        return new AbstractConductingEquipmentFactory<T, ConductingEquipmentFactoryParameters>(type) {
        }.create(parameters(type, UUID.randomUUID(), terminalCount));
    }

    /**
     * Always two terminals. The caller picks the mRID, so the breaker and load break switch can
     * get fixed ones.
     */
    private static <T extends Switch> T createSwitch(final Class<T> type, final UUID mrid) {
        return new SwitchFactory<T, ConductingEquipmentFactoryParameters>(type) {
        }.create(parameters(type, mrid, 2));
    }

    private static Terminal terminal(final ConductingEquipment equipment, final int index) {
        // Copies the map values into a list to index them, so the index follows the map's
        // iteration order. An index at or above the terminal count throws
        // IndexOutOfBoundsException.
        return new ArrayList<>(equipment.getTerminals().values()).get(index);
    }

    /**
     * Gives a terminal a fixed key and rebuilds the terminal map, which is keyed by it, in the
     * same order.
     */
    private static void setTerminalKey(final ConductingEquipment equipment, final int index, final UUID mrid) {
        // The map must be rebuilt because the changed terminal is still stored under its old key.
        // The new LinkedHashMap keeps the old iteration order, so index 0 still finds the same
        // terminal.
        Map<Key, Terminal> terminals = new LinkedHashMap<>();

        // The key changes first, so the loop reads each terminal's current key, the new one
        // included.
        terminal(equipment, index).setKey(new Key(Terminal.class, mrid));
        for (Terminal terminal : equipment.getTerminals().values()) {
            terminals.put(terminal.getKey(), terminal);
        }
        // Replaces the whole map on the equipment instead of editing the old one.
        equipment.setTerminals(terminals);
    }

}
