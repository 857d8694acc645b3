/*
 * Static helpers that link mock static-topology objects in both directions: terminals to a shared
 * connectivity node, equipment and sub-containers to a container, and a base voltage to conducting
 * equipment or a voltage level. Each varargs overload turns its arguments into a list or key map
 * through CollectionUtilities and delegates to the collection overload, and does nothing when the
 * array itself is null. The linking methods first set the back-reference on every child, then
 * merge the children into the parent's existing collection or, when the parent has none, give the
 * passed collection to the parent's setter.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.statictopology.model.core.ConnectivityNode;
import org.eclipse.openk.domain.statictopology.model.core.IEquipment;
import org.eclipse.openk.domain.statictopology.model.core.IEquipmentContainer;
import org.eclipse.openk.domain.statictopology.model.core.Terminal;
import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.VoltageLevel;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformer;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Utilities
 */
public final class MockUpStaticTopologyUtilities {

    /**
     * The private constructor prevents instances, so the class is used only through its static
     * methods.
     */
    @SuppressWarningsReason(reasons = Reason.Checkstyle_ConstructorWithoutParameter)
    private MockUpStaticTopologyUtilities() {
    }

    public static void connect(Terminal... terminals) throws IllegalArgumentException {
        if (terminals != null) {
            connect(CollectionUtilities.toMap(CollectionUtilities.toList(terminals)));
        }
    }

    /**
     * The target node is the first non-null node met while iterating the values, because a null
     * node simply leaves the search open; e.g. A(null), B(N), C(N) joins all three to N, while
     * A(null), B(N), C(M) throws IllegalArgumentException before anything is changed.
     */
    public static void connect(Map<Key, Terminal> terminals) throws IllegalArgumentException {
        if ((terminals != null) && (!terminals.isEmpty())) {
            ConnectivityNode connectivityNode = null;
            for (Terminal terminal : terminals.values()) {
                if (connectivityNode == null) {
                    connectivityNode = terminal.getConnectivityNode();
                } else {
                    if ((terminal.getConnectivityNode() != null) && (terminal.getConnectivityNode() != connectivityNode)) {
                        throw new IllegalArgumentException("terminals");
                    }
                }
            }
            // None of the terminals had a node, so a new node is created with a random UUID key.
            if (connectivityNode == null) {
                connectivityNode = new ConnectivityNode();
                connectivityNode.setKey(new Key(ConnectivityNode.class, UUID.randomUUID()));
            }

            // The passed map is merged into the terminals of a reused node, or handed to a node without any.
            if (connectivityNode.getTerminals() != null) {
                connectivityNode.getTerminals().putAll(terminals);
            } else {
                connectivityNode.setTerminals(terminals);
            }

            // setting each other
            for (Terminal terminal : terminals.values()) {
                // Only terminals without a node are assigned; any terminal that already had one
                // must hold the target node, or the check above would have thrown.
                if (terminal.getConnectivityNode() == null) {
                    terminal.setConnectivityNode(connectivityNode);
                }
            }
        }
    }

    /**
     * A null or empty list yields null, not an empty map; if two entities share a key, the later
     * one replaces the earlier. The cast of each key to K is unchecked.
     */
    public static <K extends Comparable<Key>, V extends IEntity> Map<K, V> convertToKeyMap(List<V> values) {
        Map<K, V> result;
        if ((values != null) && (!values.isEmpty())) {
            result = new HashMap<>();
            for (V value : values) {
                result.put((K) value.getKey(), value);
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * A null varargs array returns at once, so a null container is not rejected on this path.
     */
    public static void group(IEquipmentContainer equipmentContainer, IEquipment... equipments) throws IllegalArgumentException {
        if (equipments != null) {
            group(equipmentContainer, CollectionUtilities.toMap(CollectionUtilities.toList(equipments)));
        }
    }

    /**
     * A null container is rejected even when there is no equipment to add. With null or empty
     * input, an existing equipment map is left as it is, and a container without one is explicitly
     * set to null.
     */
    public static void group(IEquipmentContainer equipmentContainer, Map<Key, IEquipment> equipments) throws IllegalArgumentException {
        if (equipmentContainer == null) {
            throw new IllegalArgumentException("equipmentContainer", new NullPointerException());
        }
        Map<Key, IEquipment> savedEquipments = equipmentContainer.getEquipments();
        if ((equipments != null) && (!equipments.isEmpty())) {
            for (IEquipment equipment : equipments.values()) {
                equipment.setEquipmentContainer(equipmentContainer);
            }
            if (savedEquipments != null) {
                savedEquipments.putAll(equipments);
            } else {
                equipmentContainer.setEquipments(equipments);
            }
        } else {
            if (savedEquipments == null) {
                equipmentContainer.setEquipments(null);
            }
        }
    }

    /**
     * Works like the equipment overload, but the container's sub-container list is appended to, so
     * a container passed twice appears twice.
     */
    public static void group(IEquipmentContainer superEquipmentContainer, List<IEquipmentContainer> subEquipmentContainers) throws IllegalArgumentException {
        if (superEquipmentContainer == null) {
            throw new IllegalArgumentException("superEquipmentContainer", new NullPointerException());
        }
        List<IEquipmentContainer> subContainers = superEquipmentContainer.getSubEquipmentContainers();
        if ((subEquipmentContainers != null) && (!subEquipmentContainers.isEmpty())) {
            for (IEquipmentContainer equipmentContainer : subEquipmentContainers) {
                equipmentContainer.setSuperEquipmentContainer(superEquipmentContainer);
            }
            if (subContainers != null) {
                subContainers.addAll(subEquipmentContainers);
            } else {
                superEquipmentContainer.setSubEquipmentContainers(subEquipmentContainers);
            }
        } else {
            if (subContainers == null) {
                superEquipmentContainer.setSubEquipmentContainers(null);
            }
        }
    }

    /**
     * As with the other varargs overloads, a null array skips the null check on the super
     * container.
     */
    public static void group(IEquipmentContainer superEquipmentContainers, IEquipmentContainer... subEquipmentContainers) throws IllegalArgumentException {
        if (subEquipmentContainers != null) {
            group(superEquipmentContainers, CollectionUtilities.toList(subEquipmentContainers));
        }
    }

    public static void setBaseVoltage(BaseVoltage value, ConductingEquipment... conductingEquipments) {
        if (conductingEquipments != null) {
            setBaseVoltage(value, CollectionUtilities.toList(conductingEquipments));
        }
    }

    /**
     * Equipment is updated in list order until a PowerTransformer appears, so for [breaker,
     * transformer] the breaker already holds the new voltage when the IllegalArgumentException is
     * thrown.
     */
    public static void setBaseVoltage(BaseVoltage value, List<ConductingEquipment> conductingEquipments) {
        if (conductingEquipments != null) {
            for (ConductingEquipment conductingEquipment : conductingEquipments) {
                if (conductingEquipment instanceof PowerTransformer) {
                    throw new IllegalArgumentException("powerSystemResources");
                }
                conductingEquipment.setBaseVoltage(value);
            }
        }
    }

    /**
     * A null voltage level is ignored; a null value is passed through to the setter.
     */
    public static void setBaseVoltage(BaseVoltage value, VoltageLevel voltageLevel) {
        if (voltageLevel != null) {
            voltageLevel.setBaseVoltage(value);
        }
    }

}
