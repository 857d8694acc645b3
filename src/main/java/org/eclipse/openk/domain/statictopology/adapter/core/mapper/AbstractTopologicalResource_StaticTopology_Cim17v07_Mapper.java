package org.eclipse.openk.domain.statictopology.adapter.core.mapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.IdentifiedObject;
import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.dynamictopology.adapter.mapper.Abstract_StaticTopology_OpenKonsequenz_Mapper;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.model.ModelUtilities;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Base of the mappers that turn the static topology resources of one class into CIM 17v07
 * objects: one object per resource, in the order of the resources, with the resource's key id as
 * mRID, its name, its description and its original keys as names. Subclasses add the properties
 * of their class in setAttributes; references to other resources come out as stubs that carry
 * only an mRID.
 *
 * @param <S> the class of the resources
 * @param <D> the CIM class they become
 */
public abstract class AbstractTopologicalResource_StaticTopology_Cim17v07_Mapper<S extends IEntity, D extends IdentifiedObject>
extends Abstract_StaticTopology_OpenKonsequenz_Mapper<List<S>, List<D>> {

	private final Supplier<D> destinationFactory;

	protected AbstractTopologicalResource_StaticTopology_Cim17v07_Mapper(final IServiceContext context, final Supplier<D> destinationFactory)
			throws IllegalArgumentException {
		super(context);

		Assertions.assertNotNull("destinationFactory", destinationFactory);
		this.destinationFactory = destinationFactory;
	}

	/**
	 * Null for null; otherwise a list (never null, so the dispatching mappers can append it) with
	 * one CIM object per resource that is not null.
	 */
	@Override
	public List<D> map(final List<S> source, final NoParameters parameters) throws IllegalArgumentException, IOException {
		if(source == null) {
			return null;
		}

		List<D> result = new ArrayList<>(source.size());

		for(S item : source) {
			if(item != null) {
				D destination = destinationFactory.get();

				setAttributes(item, destination);
				result.add(destination);
			}
		}

		return result;
	}

	/**
	 * Sets the identity; subclasses call this first and then set the properties of their class.
	 */
	protected void setAttributes(final S source, final D destination) {
		setIdentity(source, destination);
	}

	/**
	 * Sets mRID, name, description and names of the destination from the entity.
	 */
	protected final void setIdentity(final IEntity source, final IdentifiedObject destination) {
		destination.setMRID(ModelUtilities.extractIdentifierAsString(source));
		destination.setName(source.getName());
		destination.setDescription(source.getDescription());
		destination.setNames(extractNames(source.getOriginalKeys()));
	}

	/**
	 * A new stub of the factory's class that carries the entity's key id as mRID, or null when the
	 * entity is null or has no key.
	 */
	protected static <T extends IdentifiedObject> T toReference(final IEntity source, final Supplier<T> factory) {
		if(source == null || !source.hasKey()) {
			return null;
		}

		T result = factory.get();

		result.setMRID(ModelUtilities.extractIdentifierAsString(source));

		return result;
	}
}
