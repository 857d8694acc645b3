package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import java.util.UUID;

import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.system.FatalException;
import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Builds an element of the mock static topology in two steps: it instantiates the type through
 * its no-argument constructor, then setAttributes copies the parameter values onto it.
 */
public abstract class AbstractStaticTopologyElementFactory<T extends IEntity, P extends StaticTopologyElementFactoryParameters> {

    private final Class<T> type;

    protected AbstractStaticTopologyElementFactory(Class<T> type) throws IllegalArgumentException {
        Assertions.assertNotNull("type", type);
        this.type = type;
    }

    /**
     * Null parameters are rejected before anything is created.
     */
    public final T create(P factoryParameters) throws IllegalArgumentException {
        Assertions.assertNotNull("factoryParameters", factoryParameters);
        T result;
        try {
            result = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException exception) {
            throw new FatalException(exception);
        }
        setAttributes(result, factoryParameters);
        return result;
    }

    /**
     * Sets key, name and description; subclasses call this first and then add their own.
     */
    protected void setAttributes(T topologyElement, P factoryParameters) {
        setKeyAndNameAndDescription(topologyElement, factoryParameters.getMrid(), factoryParameters.getName(), factoryParameters.getDescription());
    }

    /**
     * The key is built with the entity's own class, so parts such as transformer ends and tap
     * changers get keys of their type.
     */
    protected final void setKeyAndNameAndDescription(IEntity entity, UUID mrid, String name, String description) {
        entity.setKey(new Key(entity.getClass(), mrid));
        entity.setName(name);
        entity.setDescription(description);
    }

}
