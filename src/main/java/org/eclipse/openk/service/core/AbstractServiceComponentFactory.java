package org.eclipse.openk.service.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.openk.common.system.FatalException;
import org.eclipse.openk.common.value.Assertions;

/**
 * Creates service components by key. The available component types are collected once, on the
 * first lookup, from initAvailableServiceComponentTypes; each type that createKey accepts is
 * registered under its key and built through its constructor that takes an IServiceContext.
 */
public abstract class AbstractServiceComponentFactory {

	//
	//	======   fields   ======
	//

	private final IServiceContext context;

	private final List<Class<?>> candidateTypes;

	private Map<String, Class<?>> componentTypes;

	//
	//	======   constructors   ======
	//
	protected AbstractServiceComponentFactory(final IServiceContext context) throws IllegalArgumentException {
		this(context, Collections.emptyList());
	}

	/**
	 * @param candidateTypes the candidate classes; createKey leaves out those this factory does
	 * not create
	 */
	protected AbstractServiceComponentFactory(final IServiceContext context, final Collection<Class<?>> candidateTypes) throws IllegalArgumentException {
		super();

		Assertions.assertNotNull("context", context);
		this.context = context;
		this.candidateTypes = new ArrayList<>(candidateTypes);
	}

	/**
	 * Adds the component types this factory may create: by default the candidate classes it was
	 * given.
	 */
	protected void initAvailableServiceComponentTypes(final List<Class<?>> serviceComponentTypes) {
		serviceComponentTypes.addAll(candidateTypes);
	}

	/**
	 * The key of a component type, or null when this factory does not create that type.
	 */
	protected abstract String createKey(Class<?> serviceComponentType);

	/**
	 * True when a component is registered under the key.
	 */
	protected final boolean contains(final String key) {
		return getComponentTypes().containsKey(key);
	}

	/**
	 * A new instance of the component registered under the key.
	 */
	@SuppressWarnings("unchecked")
	protected final <T> T createComponent(final String key) throws UnknownServiceComponentException {
		Class<?> type = getComponentTypes().get(key);

		if(type == null) {
			throw new UnknownServiceComponentException(key);
		}

		try {
			return (T) type.getConstructor(IServiceContext.class).newInstance(context);
		} catch(ReflectiveOperationException exception) {
			throw new FatalException(exception);
		}
	}

	/**
	 * The keys of the registered components.
	 */
	protected final Set<String> getKeys() {
		return getComponentTypes().keySet();
	}

	private synchronized Map<String, Class<?>> getComponentTypes() {
		if(componentTypes == null) {
			List<Class<?>> types = new ArrayList<>();
			Map<String, Class<?>> result = new HashMap<>();

			initAvailableServiceComponentTypes(types);

			for(Class<?> type : types) {
				String key = createKey(type);

				if(key != null) {
					result.put(key, type);
				}
			}

			componentTypes = result;
		}

		return componentTypes;
	}
}
