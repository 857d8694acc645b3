/*
 * Holds the mrid, name and description used to create a static-topology element, either derived
 * from the element type or supplied directly. The getters are final, so subclasses add fields but
 * cannot change how these three are returned.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import java.util.UUID;

import org.eclipse.openk.service.model.repository.model.IEntity;

public class StaticTopologyElementFactoryParameters {

    private String description;
    private UUID mrid;
    private String name;

    public StaticTopologyElementFactoryParameters(Class<? extends IEntity> type) throws IllegalArgumentException {
        this(type, UUID.randomUUID());
    }

    public StaticTopologyElementFactoryParameters(Class<? extends IEntity> type, UUID mrid) throws IllegalArgumentException {
        this(type, mrid, true, true);
    }

    /**
     * The defaults come from the type's simple name; e.g. type Substation with mrid u gives name
     * "Substation" and description "Substation (u)". Either flag set to false leaves that value
     * null. If both type and mrid are null, the exception names "type".
     */
    public StaticTopologyElementFactoryParameters(Class<? extends IEntity> type, UUID mrid, boolean createDefaultName, boolean createDefaultDescription)
            throws IllegalArgumentException {
        if ((type != null) && (mrid != null)) {
            if (createDefaultDescription) {
                this.description = type.getSimpleName() + " (" + mrid.toString() + ')';
            } else {
                this.description = null;
            }
            this.mrid = mrid;
            if (createDefaultName) {
                this.name = type.getSimpleName();
            } else {
                this.name = null;
            }
        } else {
            if (type == null) {
                throw new IllegalArgumentException("type", new NullPointerException());
            } else {
                throw new IllegalArgumentException("mrid", new NullPointerException());
            }
        }
    }

    /**
     * Only the mrid is required here; name and description are stored as given and may be null.
     */
    public StaticTopologyElementFactoryParameters(UUID mrid, String name, String description) throws IllegalArgumentException {
        if (mrid == null) {
            throw new IllegalArgumentException("mrid", new NullPointerException());
        } else {
            this.description = description;
            this.mrid = mrid;
            this.name = name;
        }
    }

    public final String getDescription() {
        return description;
    }

    public final UUID getMrid() {
        return mrid;
    }

    public final String getName() {
        return name;
    }

}
