/*
 * Builds PowerTransformer elements: after the inherited conducting-equipment setup it sets a fixed
 * vector group and creates one transformer end per terminal, taking each end's mrid and base
 * voltage from the matching entry in the parameters. Every end after the first also gets a new
 * ratio tap changer with fixed step settings.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.statictopology.model.core.Terminal;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformer;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformerEnd;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.RatioTapChanger;

public final class PowerTransformerFactory extends AbstractConductingEquipmentFactory<PowerTransformer, PowerTransformerFactoryParameters> {

    public static final Double DEFAULT_APPARENT_POWER = 20.0;
    public static final int DEFAULT_HIGH_STEP = 40;
    public static final int DEFAULT_LOW_STEP = 5;
    public static final int DEFAULT_NORMAL_STEP = 5;
    public static final Double DEFAULT_STEP = 20.0;
    public static final Double DEFAULT_STEP_VOLTAGE_INCREMENT_VALUE = 30.0;
    public static final String DEFAULT_VECTOR_GROUP = "Dyn1";

    @SuppressWarningsReason(reasons = Reason.Checkstyle_ConstructorWithoutParameter)
    public PowerTransformerFactory() {
        super(PowerTransformer.class);
    }

    /**
     * Returns null when the terminal count is zero. Entry i of the parameter ends is read by
     * index, so the terminal count must not exceed that array's length; the parameters class sets
     * it to exactly that length. End i is named with i+1, e.g. "PowerTransformerEnd 1", its rated
     * voltage is the nominal voltage of its base voltage as a double, and its rated apparent power
     * is DEFAULT_APPARENT_POWER.
     */
    private List<PowerTransformerEnd> createPowerTransformerEnds(PowerTransformer topologyElement, PowerTransformerFactoryParameters factoryParameters) {
        List<PowerTransformerEnd> result = null;
        int terminalCount = factoryParameters.getTerminalCount();
        if (terminalCount > 0) {
            result = new ArrayList<>(terminalCount);
            for (int i = 0; i < terminalCount; i++) {
                PowerTransformerEnd powerTransformerEnd = new PowerTransformerEnd();
                setKeyAndNameAndDescription(
                        powerTransformerEnd,
                        factoryParameters.getPowerTransformerEnds()[i].getMrid(),
                        PowerTransformerEnd.class.getSimpleName() + " " + (i + 1),
                        null);
                powerTransformerEnd.setBaseVoltage(factoryParameters.getPowerTransformerEnds()[i].getBaseVoltage());
                powerTransformerEnd.setRatedU(factoryParameters.getPowerTransformerEnds()[i].getBaseVoltage().getNominalVoltage().doubleValue());
                powerTransformerEnd.setRatedS(DEFAULT_APPARENT_POWER);
                // End index 0 gets no tap changer; for a two-end transformer only the second end
                // receives one, and each such end gets its own instance.
                if (i > 0) {
                    powerTransformerEnd.setRatioTapChanger(createRatioTapChanger());
                }
                Collection<Terminal> terminals = topologyElement.getTerminals().values();
                // End i is paired with the i-th terminal in the iteration order of the
                // transformer's terminal map, so the pairing follows that map's order, and the map
                // must hold at least terminalCount entries.
                powerTransformerEnd.setTerminal((Terminal) terminals.toArray()[i]);
                result.add(powerTransformerEnd);
            }
        }
        return result;
    }

    /**
     * Each call creates a separate tap changer with a random UUID key, the class simple name as
     * name, no description, low and normal step 5, high step 40 and the fixed step values.
     */
    private RatioTapChanger createRatioTapChanger() {
        RatioTapChanger result = new RatioTapChanger();
        setKeyAndNameAndDescription(
                result,
                UUID.randomUUID(),
                RatioTapChanger.class.getSimpleName(),
                null);
        result.setHighStep(DEFAULT_HIGH_STEP);
        result.setLowStep(DEFAULT_LOW_STEP);
        result.setNormalStep(DEFAULT_NORMAL_STEP);
        result.setStep(DEFAULT_STEP);
        result.setStepVoltageIncrement(DEFAULT_STEP_VOLTAGE_INCREMENT_VALUE);
        return result;
    }

    @Override
    protected void setAttributes(PowerTransformer topologyElement, PowerTransformerFactoryParameters factoryParameters) {
        // createPowerTransformerEnds reads the transformer's terminals, so it runs after the
        // inherited setup rather than before it.
        super.setAttributes(topologyElement, factoryParameters);
        topologyElement.setVectorGroup(DEFAULT_VECTOR_GROUP);
        topologyElement.setPowerTransformerEnds(createPowerTransformerEnds(topologyElement, factoryParameters));
    }

}
