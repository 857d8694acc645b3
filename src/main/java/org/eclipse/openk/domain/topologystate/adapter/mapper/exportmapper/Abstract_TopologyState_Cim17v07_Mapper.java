/*
 * Converts topology state messages into CIM 17v07 objects for export. The public map walks the
 * source collection and handles each message in turn. For each one, createEntity looks up the
 * destination class in a per-instance type mapping table and instantiates it reflectively, then
 * setAttributes copies the identifier, name, description and original keys. getTypeMappings builds
 * the table on first use by calling the initTypeMappings hook, which subclasses override to
 * register their message-to-CIM class pairs. Subclasses extend setAttributes after calling this
 * version, and can use toReference and toReferences to emit stub objects that carry only an mRID.
 */
package org.eclipse.openk.domain.topologystate.adapter.mapper.exportmapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.val;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Name;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.NameType;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.NameTypeAuthority;
import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.common.key.OriginalKey;
import org.eclipse.openk.common.key.OriginalKeyType;
import org.eclipse.openk.common.string.StringUtilities;
import org.eclipse.openk.common.system.FatalException;
import org.eclipse.openk.common.system.UnsupportedTypeException;
import org.eclipse.openk.domain.topologystate.model.core.ITopologyStateMessage;
import org.eclipse.openk.service.adapter.mapper.AbstractMapper;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperConfiguration;
import org.eclipse.openk.service.model.ModelUtilities;
import org.eclipse.openk.service.model.repository.model.IEntity;

public abstract class Abstract_TopologyState_Cim17v07_Mapper<S extends ITopologyStateMessage, D extends IdentifiedObject, P>
        extends AbstractMapper<MapperConfiguration, Collection<S>, Collection<D>, P> {


    /**
     * Keyed by the exact runtime class of a source entity; filled once through initTypeMappings
     * and afterwards only read.
     */
    private Map<Class<? extends IEntity>, Class<? extends IdentifiedObject>> typeMappings;


    // ______________________ Constructors ______________________


    protected Abstract_TopologyState_Cim17v07_Mapper(IServiceContext context) throws IllegalArgumentException {
        super(context);
    }


    // ______________________ Instance creation ______________________


    private <E extends IdentifiedObject> E createEntity(IEntity entity) {
        // Instantiates the class registered for the entity's exact runtime class, so that class
        // needs an accessible no-argument constructor. Null input yields null, and reflection
        // failures surface as FatalException. The cast to E is unchecked, so a wrong registration
        // only shows up where the caller uses the result.
        E result;

        if (entity == null) {
            result = null;
        } else {
            val resultType = mapType(entity.getClass());

            if (resultType == null) {
                throw new UnsupportedTypeException(entity.getClass());
            }

            try {
                result = (E) resultType.newInstance();
            } catch (IllegalAccessException | InstantiationException exception) {
                throw new FatalException(exception);
            }
        }

        return result;
    }


    /**
     * Called only from getTypeMappings, so the hook runs once per mapper instance.
     */
    private Map<Class<? extends IEntity>, Class<? extends IdentifiedObject>> createTypeMappings() {
        val result = new HashMap<Class<? extends IEntity>, Class<? extends IdentifiedObject>>();

        initTypeMappings(result);
        return result;
    }


    /**
     * The default registers nothing, so a mapper that does not override it rejects every entity
     * with UnsupportedTypeException. Overrides call super first so that entries from intermediate
     * classes are kept.
     */
    protected void initTypeMappings(Map<Class<? extends IEntity>, Class<? extends IdentifiedObject>> typeMappings) {}


    // ______________________ Mapping ______________________


    @Override
    public Collection<D> map(Collection<S> sourceModel, P mappingParameters) throws IllegalArgumentException, IOException {
        // Null or empty input yields null rather than an empty list. Otherwise one destination is
        // produced per source element in iteration order, and a null element becomes a null entry,
        // so the result has the same size as the input.
        Collection<D> result;

        if (!CollectionUtilities.hasContent(sourceModel)) {
            result = null;
        } else {
            result = new ArrayList<D>(sourceModel.size());

            for (val sourceEntity : sourceModel) {
                val destinationEntity = map(sourceEntity, mappingParameters);
                result.add(destinationEntity);
            }
        }

        return result;
    }


    protected <E extends IdentifiedObject> Class<E> mapType(Class<? extends IEntity> type) throws UnsupportedTypeException {
        Class<E> result;

        // The lookup uses the exact class as key with no superclass fallback, so a subclass of a
        // registered entity type raises UnsupportedTypeException.
        result = (Class<E>) getTypeMappings().get(type);

        if (result == null) {
            throw new UnsupportedTypeException(type);
        } else {
            return result;
        }
    }


    private D map(S source, P mappingParameters) throws IllegalArgumentException, IOException {
        // The entity is created before setAttributes runs, so overrides always receive an instance
        // of the registered class.
        D result;

        if (source == null) {
            result = null;
        } else {
            result = createEntity(source);
            setAttributes(source, result, mappingParameters);
        }

        return result;
    }


    protected void setAttributes(S source, D destination, P mappingParameters) throws IllegalArgumentException, IOException {
        // The mRID is set only when a topological reference exists; otherwise it keeps whatever
        // the new instance holds.
        val topologicalReferenceId = source.getTopologicalReference();

        if (topologicalReferenceId != null) {
            destination.setMRID(topologicalReferenceId.toString());
        }

        destination.setDescription(source.getDescription());
        destination.setName(source.getName());
        destination.setNames(toNames(CollectionUtilities.toCollection(source.getOriginalKeys())));
    }


    private Name toName(OriginalKey value) {
        val result = new Name();

        result.setName(OriginalKey.encodeElements(value));
        result.setNameType(toNameType(value.getType()));
        return result;
    }


    private List<Name> toNames(Collection<OriginalKey> values) {
        List<Name> result;

        // Null keys are skipped, so a collection holding only nulls yields an empty list, while a
        // null or empty collection yields null.
        if (CollectionUtilities.hasContent(values)) {
            result = new ArrayList<Name>(values.size());

            for (val originalKey: values) {
                if (originalKey != null) {
                    val name = toName(originalKey);
                    result.add(name);
                }
            }
        } else {
            result = null;
        }

        return result;
    }


    private NameType toNameType(OriginalKeyType value) {
        // Each call builds a new NameType and authority, so no instance is shared between names,
        // even for equal key types.
        val result = new NameType();

        result.setNameTypeAuthority(toNameTypeAuthority(value));
        result.setName(value.getName());
        return result;
    }


    private NameTypeAuthority toNameTypeAuthority(OriginalKeyType value) {
        val result = new NameTypeAuthority();

        result.setName(value.getAuthority());
        return result;
    }


    protected final <R extends IdentifiedObject> R toReference(IEntity value) {
        // Builds a stub of the class registered for the entity's runtime class, carrying only the
        // mRID. An entity whose identifier string is null or empty yields null, and an
        // unregistered class throws UnsupportedTypeException from createEntity.
        R result;

        val extractedMrid = ModelUtilities.extractIdentifierAsString(value);

        if (!StringUtilities.hasContent(extractedMrid)) {
            result = null;
        } else {
            result = createEntity(value);
            result.setMRID(extractedMrid);
        }

        return result;
    }


    protected final <R extends IdentifiedObject> List<R> toReferences(Collection<? extends IEntity> values) {
        return(toReferences(values, null));
    }


    protected final <R extends IdentifiedObject> List<R> toReferences(Collection<? extends IEntity> values, Class<? extends IEntity> typeFilter) {
        // Without a filter there is one entry per element, including null for an element with no
        // identifier. With a filter, only elements whose class equals it exactly are kept, which
        // excludes subclasses, and the list is created lazily. For example, three elements of
        // which one matches give a one-element list, and none matching gives null.
        List<R> result;

        if (!CollectionUtilities.hasContent(values)) {
            result = null;
        } else if (typeFilter == null) {
            result = new ArrayList<R>(values.size());

            for (val value: values) {
                result.add(toReference(value));
            }
        } else {
            result = null;

            for (val value: values) {
                if (typeFilter.equals(value.getClass())) {
                    if (result == null) {
                        result = new ArrayList<R>(values.size());
                    }

                    result.add(toReference(value));
                }
            }
        }

        return result;
    }


    // ______________________ Attributes ______________________


    protected final synchronized Map<Class<? extends IEntity>, Class<? extends IdentifiedObject>> getTypeMappings() {
        // Synchronized lazy creation makes initTypeMappings run only once per instance, even when
        // the first calls are concurrent.
        if (typeMappings == null) {
            typeMappings = createTypeMappings();
        }

        return typeMappings;
    }
}
