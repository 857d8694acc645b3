/*
 * Turns collections of CIM IdentifiedObjects into topology-state message entities. map(Collection)
 * passes each element to map(S), which creates the entity class registered for the element's
 * runtime class and then calls setAttributes to copy description, name, an mRID-based key and
 * original keys built from the Names. The class table is built lazily, once per instance, by
 * getTypeMappings through the initTypeMappings hook that subclasses override; an unregistered
 * class fails with UnsupportedTypeException. toReference, toReferenceList and toReferenceMap use
 * the same table to build key-only placeholder entities for related objects.
 */
package org.eclipse.openk.domain.topologystate.adapter.mapper.importmapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Name;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.NameType;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.NameTypeAuthority;
import org.eclipse.openk.common.array.ArrayUtilities;
import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.key.OriginalKey;
import org.eclipse.openk.common.key.OriginalKeyType;
import org.eclipse.openk.common.string.StringUtilities;
import org.eclipse.openk.common.system.FatalException;
import org.eclipse.openk.common.system.UnsupportedTypeException;
import org.eclipse.openk.domain.topologystate.model.core.ITopologyStateMessage;
import org.eclipse.openk.service.adapter.mapper.AbstractMapper;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.importer.InvalidImportValueException;
import org.eclipse.openk.service.core.adapter.importer.MissingImportValueException;
import org.eclipse.openk.service.core.adapter.mapper.MapperConfiguration;
import org.eclipse.openk.service.model.repository.model.IEntity;

public abstract class Abstract_Cim17v07_TopologyState_Mapper<S extends IdentifiedObject, D extends ITopologyStateMessage, P>
		extends AbstractMapper<MapperConfiguration, Collection<S>, Collection<D>, P> {

	/**
	 * Property name reported when an mRID cannot be parsed as a UUID.
	 */
	public static final String PROPERTY_MRID = "mRID";
	
	/**
	 * Maps a CIM runtime class to the entity class created for it; per instance, and null until
	 * getTypeMappings first builds it.
	 */
	private Map<Class<? extends IdentifiedObject>, Class<? extends IEntity>> typeMappings;
	
	
	protected Abstract_Cim17v07_TopologyState_Mapper(IServiceContext context) throws IllegalArgumentException {
		super(context);
	}
	
	
	/**
	 * Returns null for null input. Lookup uses getClass(), so a subclass of a registered CIM class
	 * is not matched and mapType throws. The entity class needs an accessible no-argument
	 * constructor, and reflection failures are wrapped in FatalException.
	 */
	protected final <E extends IEntity> E createEntity(IdentifiedObject entity) {
		E result;
		Class<E> resultType;
		
		
		result = null;
		
		if(entity != null) {
			resultType = mapType(entity.getClass());
			try {
				result = resultType.newInstance();
			} catch (IllegalAccessException | InstantiationException exception) {
				throw new FatalException(exception);
			}
		}
		
		return result;
	}
	
	private Map<Class<? extends IdentifiedObject>, Class<? extends IEntity>> createTypeMappings() {
		Map<Class<? extends IdentifiedObject>, Class<? extends IEntity>> result;
		
		
		result = new HashMap<>();
		initTypeMappings(result);
		
		return result;
	}

	
	/**
	 * A null object or an mRID without content yields null rather than an error. The mRID must be
	 * UUID text: "123e4567-e89b-12d3-a456-426614174000" becomes a Key of the mapped entity class
	 * with that UUID, while "abc" makes UUID.fromString throw and is reported as
	 * InvalidImportValueException on mRID.
	 */
	protected final Key extractKey(IdentifiedObject entity) throws InvalidImportValueException {
		Key result;
		Class<? extends IEntity> entityType;
		
		
		if(entity == null || !StringUtilities.hasContent(entity.getMRID())) {
			result = null;
		}
		else {
			entityType = mapType(entity.getClass());
			if(entityType == null) {
				throw new UnsupportedTypeException(entity.getClass());
			}

			try {
				result = new Key(entityType, UUID.fromString(entity.getMRID()));
			}
			catch(IllegalArgumentException exception) {
				throw new InvalidImportValueException(PROPERTY_MRID, entity.getMRID(), exception);
			}
		}
		
		return result;
	}
	
	
	/**
	 * Hook for subclasses to register source-to-entity class pairs; the base adds none, and the
	 * overrides here call super first.
	 */
	protected void initTypeMappings(Map<Class<? extends IdentifiedObject>, Class<? extends IEntity>> typeMappings) {
	}
	
	
	/**
	 * Null or empty input yields null, not an empty collection; otherwise the result keeps source
	 * order and size, with a null element for each null source element.
	 */
	@Override
	public Collection<D> map(Collection<S> sourceModel, P mappingParameters) throws IllegalArgumentException, IOException  {
		Collection<D> result;
		D destinationEntity;
		
		
		if(!CollectionUtilities.hasContent(sourceModel)) {
			result = null;
		}
		else {
			result = new ArrayList<>(sourceModel.size());
		
			for(S sourceEntity : sourceModel) {
				destinationEntity = map(sourceEntity, mappingParameters);
				result.add(destinationEntity);
			}
		}
				
		return result;
	}

	/**
	 * The created entity is cast unchecked to D, so each subclass must register its source class
	 * with D or a subtype of it.
	 */
	protected D map(S source, P mappingParameters) throws IllegalArgumentException, IOException {
		D result;
		
		
		if(source == null) {
			result = null;
		}
		else {
			result = createEntity(source);
			setAttributes(source, result, mappingParameters);
		}
		
		return result;
	}
	
	
	protected <E extends IEntity> Class<E> mapType(Class<? extends IdentifiedObject> type) throws UnsupportedTypeException {
		Class<E> result;
		
		
		result = (Class<E>) getTypeMappings().get(type);
		if(result == null) {
			throw new UnsupportedTypeException(type);
		}
		
		return result;
	}
	
	/**
	 * Copies the fields shared by the topology-state messages; subclasses call this first and may
	 * then replace the key.
	 */
	protected void setAttributes(S source, D destination, P mappingParameters) throws IllegalArgumentException, IOException {
		destination.setDescription(source.getDescription());
		destination.setKey(extractKey(source));
		destination.setName(source.getName());
		destination.setOriginalKeys(toOriginalKeys(source.getNames()));
	}
	
	/**
	 * A Name without text is skipped as null; one with text must carry a complete NameType, else
	 * toOriginalKeyType throws.
	 */
	private OriginalKey toOriginalKey(Name value) throws IOException {
		OriginalKey result;
		
		
		if(value == null || !StringUtilities.hasContent(value.getName())) {
			result = null;
		}
		else {
			result = new OriginalKey(toOriginalKeyType(value.getNameType()), value.getName());
		}
		
		return result;
	}
	
	/**
	 * Indexed by key type, so of two names with equal types the later replaces the earlier. Null
	 * for null or empty input, but an empty map when every name was skipped.
	 */
	private Map<OriginalKeyType, OriginalKey> toOriginalKeys(Collection<Name> values) throws IOException {
		Map<OriginalKeyType, OriginalKey> result;
		OriginalKey originalKey;
		
		
		if(!CollectionUtilities.hasContent(values)) {
			result = null;
		}
		else {
			result = new HashMap<>(values.size());
			
			for(Name name : values) {
				originalKey = toOriginalKey(name);
				if(originalKey != null) {
					result.put(originalKey.getType(), originalKey);
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Both the name type's name and its authority's name are required; the one missing is named in
	 * the MissingImportValueException.
	 */
	private OriginalKeyType toOriginalKeyType(NameType value) throws MissingImportValueException {
		OriginalKeyType result;
		NameTypeAuthority nameTypeAuthority;
		String authority;
		
		
		if(value == null || !StringUtilities.hasContent(value.getName())) {
			throw new MissingImportValueException("NameType");
		}
		
		nameTypeAuthority = value.getNameTypeAuthority();
		if(nameTypeAuthority == null || !StringUtilities.hasContent(nameTypeAuthority.getName())) {
			throw new MissingImportValueException("NameTypeAuthority");
		}
		authority = nameTypeAuthority.getName();
		
		result = new OriginalKeyType(authority, value.getName());
		
		return result;
	}
	
	
	/**
	 * Placeholder entity of the mapped class holding only the key, used to link to another object;
	 * null when the object or its mRID is absent.
	 */
	protected final <R extends IEntity> R toReference(IdentifiedObject value) throws IOException {
		R result;
		Key extractedKey;
		
		
		extractedKey = extractKey(value);
		if(extractedKey == null) {
			result = null;
		}
		else {
			result = createEntity(value);
			result.setKey(extractedKey);
		}
		
		return result;
	}
	
	/**
	 * Concatenates references from all given collections in order, keeping null entries for
	 * objects without an mRID. Null when no argument or only empty collections are passed;
	 * capacity comes from the first non-empty collection and grows as needed.
	 */
	protected final <R extends IEntity> List<R> toReferenceList(Collection<? extends IdentifiedObject>... values) throws IOException {
		List<R> result;
		
		
		if(!ArrayUtilities.hasContent(values)) {
			result = null;
		}
		else {
			result = null;
			
			for(Collection<? extends IdentifiedObject> valueList : values) {
				if(CollectionUtilities.hasContent(valueList)) {
					if(result == null) {
						result = new ArrayList<>(valueList.size());
					}

					for(IdentifiedObject value : valueList) {
						result.add(toReference(value));
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Like toReferenceList but keyed by Key: objects without an mRID are dropped and a duplicate
	 * key keeps the last reference.
	 */
	protected final <R extends IEntity> Map<Key, R> toReferenceMap(Collection<? extends IdentifiedObject>... values) throws IOException {
		Map<Key, R> result;
		R reference;

		
		if(!ArrayUtilities.hasContent(values)) {
			result = null;
		}
		else {
			result = null;
			
			for(Collection<? extends IdentifiedObject> valueList : values) {
				if(CollectionUtilities.hasContent(valueList)) {
					if(result == null) {
						result = new HashMap<>(valueList.size());
					}

					for(IdentifiedObject value : valueList) {
						reference = toReference(value);
						if(reference != null) {
							if(!reference.hasKey()) {
								throw new MissingImportValueException("mRID");
							}
						
							result.put(reference.getKey(), reference);
						}
					}
				}
			}
		}
		
		return result;
	}
	
	
	/**
	 * synchronized so concurrent first calls on one instance build the table only once; later
	 * calls return the same map.
	 */
	protected final synchronized Map<Class<? extends IdentifiedObject>, Class<? extends IEntity>> getTypeMappings() {
		if(typeMappings == null) {
			typeMappings = createTypeMappings();
		}
		
		return typeMappings;
	}
	
}
