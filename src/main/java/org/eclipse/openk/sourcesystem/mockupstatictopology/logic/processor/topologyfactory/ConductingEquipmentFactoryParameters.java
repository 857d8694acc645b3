/*
 * Parameters for conducting equipment: the inherited identity values plus a terminal count. Both
 * constructors validate the count through one shared check, and the value cannot change
 * afterwards. The first constructor passes the type, mRID and the two default flags to the
 * superclass; the second passes name and description as given.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import java.util.UUID;

import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Adds the number of terminals the equipment gets; zero is allowed.
 */
public class ConductingEquipmentFactoryParameters extends StaticTopologyElementFactoryParameters {

    private final int terminalCount;

    public ConductingEquipmentFactoryParameters(Class<? extends IEntity> type, UUID mrid, boolean createDefaultName, boolean createDefaultDescription, int terminalCount)
            throws IllegalArgumentException {
        super(type, mrid, createDefaultName, createDefaultDescription);
        // The check runs after the superclass constructor, so a negative count still throws only
        // once the identity part is built.
        this.terminalCount = checkTerminalCount(terminalCount);
    }

    public ConductingEquipmentFactoryParameters(UUID mrid, String name, String description, int terminalCount) throws IllegalArgumentException {
        super(mrid, name, description);
        this.terminalCount = checkTerminalCount(terminalCount);
    }

    /**
     * Throws IllegalArgumentException with the field name as its message for any negative count.
     * Otherwise it returns the value unchanged so a constructor can assign it in one expression; 0
     * passes, and 2 is what switches use.
     */
    private static int checkTerminalCount(int terminalCount) throws IllegalArgumentException {
        if (terminalCount < 0) {
            throw new IllegalArgumentException("terminalCount");
        }
        return terminalCount;
    }

    public final int getTerminalCount() {
        return terminalCount;
    }

}
