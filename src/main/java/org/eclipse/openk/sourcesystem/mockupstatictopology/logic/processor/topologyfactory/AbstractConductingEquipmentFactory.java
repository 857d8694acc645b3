package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.domain.statictopology.model.core.Terminal;
import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;

/**
 * Gives each conducting equipment its terminals.
 */
public abstract class AbstractConductingEquipmentFactory<T extends ConductingEquipment, P extends ConductingEquipmentFactoryParameters>
        extends AbstractStaticTopologyElementFactory<T, P> {

    protected AbstractConductingEquipmentFactory(Class<T> type) throws IllegalArgumentException {
        super(type);
    }

    /**
     * Creates terminalCount terminals with random keys, named "Terminal 1", "Terminal 2" and so
     * on, each pointing back at the element, in a map that keeps that order. Subclasses that call
     * this first find the terminals on the element.
     */
    @Override
    protected void setAttributes(T topologyElement, P factoryParameters) {
        super.setAttributes(topologyElement, factoryParameters);
        Map<Key, Terminal> terminals = new LinkedHashMap<>();
        for (int i = 0; i < factoryParameters.getTerminalCount(); i++) {
            Terminal terminal = new Terminal();
            setKeyAndNameAndDescription(terminal, UUID.randomUUID(), Terminal.class.getSimpleName() + " " + (i + 1), null);
            terminal.setConnectingEquipment(topologyElement);
            terminals.put(terminal.getKey(), terminal);
        }
        topologyElement.setTerminals(terminals);
    }

}
