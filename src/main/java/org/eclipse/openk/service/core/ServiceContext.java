/*
 * Builds the program's component registry once, in the constructor. A classpath scan collects each
 * class under the base packages that carries one of the six information annotations, and that
 * single list goes to all six factories; each factory keeps only the classes it creates. Created
 * components receive this object as their context. That is why it implements both controller
 * interfaces, and why responders can cast their context to reach the view, mapper and serializer
 * factories. Repositories live in a concurrent map keyed by name.
 */
package org.eclipse.openk.service.core;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.openk.common.value.Assertions;
import org.eclipse.openk.service.adapter.IServiceAdapterController;
import org.eclipse.openk.service.adapter.mapper.MapperFactory;
import org.eclipse.openk.service.adapter.receiver.ReceiverFactory;
import org.eclipse.openk.service.adapter.responder.ResponderFactory;
import org.eclipse.openk.service.adapter.serializer.SerializerFactory;
import org.eclipse.openk.service.core.adapter.mapper.IMapperFactory;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.core.adapter.receiver.IReceiverFactory;
import org.eclipse.openk.service.core.adapter.receiver.ReceiverInformation;
import org.eclipse.openk.service.core.adapter.responder.IResponderFactory;
import org.eclipse.openk.service.core.adapter.responder.ResponderInformation;
import org.eclipse.openk.service.core.adapter.serializer.ISerializerFactory;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;
import org.eclipse.openk.service.core.logic.task.ITaskFactory;
import org.eclipse.openk.service.core.logic.task.TaskInformation;
import org.eclipse.openk.service.core.logic.view.IViewFactory;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.service.logic.task.TaskFactory;
import org.eclipse.openk.service.logic.view.ViewFactory;
import org.eclipse.openk.service.model.repository.IRepository;
import org.eclipse.openk.service.model.repository.InMemoryRepository;
import org.eclipse.openk.service.model.repository.model.IEntity;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.util.ClassUtils;

/**
 * The context of a program, which declares it as its single IServiceContext bean. It finds the
 * concrete classes under the program's base packages that carry a mapper, receiver, responder,
 * serializer, task or view information annotation, and hands them to its factories; each factory registers
 * those whose type is of its kind. It keeps one InMemoryRepository per repository name.
 */
public class ServiceContext implements IServiceAdapterController<Object>, IServiceLogicController<Object> {

	/**
	 * A class is a candidate only if it has one of these annotations. A new kind of component
	 * needs its annotation added here, or the scan will not find its classes.
	 */
	private static final List<Class<? extends Annotation>> COMPONENT_ANNOTATIONS = Arrays.asList(MapperInformation.class,
			ReceiverInformation.class, ResponderInformation.class, SerializerInformation.class, TaskInformation.class, ViewInformation.class);

	//
	//	======   fields   ======
	//

	private final IMapperFactory mapperFactory;

	/**
	 * A ConcurrentHashMap, so computeIfAbsent in getRepository creates at most one repository per
	 * name even when called from several threads.
	 */
	private final Map<String, IRepository<IEntity>> repositories = new ConcurrentHashMap<>();

	private final IReceiverFactory receiverFactory;

	private final IResponderFactory responderFactory;

	private final ISerializerFactory serializerFactory;

	private final ITaskFactory taskFactory;

	private final IViewFactory viewFactory;

	//
	//	======   constructors   ======
	//
	/**
	 * @param basePackages the packages searched for component classes, with their subpackages
	 */
	public ServiceContext(final String... basePackages) throws IllegalArgumentException {
		super();

		Assertions.assertHasContent("basePackages", basePackages);

		List<Class<?>> serviceComponentTypes = findServiceComponentTypes(basePackages);

		// The factories receive this while it is still being built. ResponderFactory and
		// SerializerFactory only store it and their candidate list, and read the list on their
		// first lookup.
		mapperFactory = new MapperFactory(this, serviceComponentTypes);
		receiverFactory = new ReceiverFactory(this, serviceComponentTypes);
		responderFactory = new ResponderFactory(this, serviceComponentTypes);
		serializerFactory = new SerializerFactory(this, serviceComponentTypes);
		taskFactory = new TaskFactory(this, serviceComponentTypes);
		viewFactory = new ViewFactory(this, serviceComponentTypes);
	}

	private static List<Class<?>> findServiceComponentTypes(final String... basePackages) {
		// Passing false turns off Spring's default stereotype filters, so only the annotation
		// filters added below select classes.
		ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
		// A LinkedHashSet drops a class that is found twice through overlapping base packages,
		// such as a package and its subpackage, while keeping scan order.
		Set<Class<?>> result = new LinkedHashSet<>();

		for(Class<? extends Annotation> annotation : COMPONENT_ANNOTATIONS) {
			scanner.addIncludeFilter(new AnnotationTypeFilter(annotation));
		}

		for(String basePackage : basePackages) {
			for(BeanDefinition candidate : scanner.findCandidateComponents(basePackage)) {
				// Loads each found class by name with Spring's default class loader. A name that
				// cannot be loaded makes resolveClassName throw IllegalArgumentException, which
				// fails the constructor.
				result.add(ClassUtils.resolveClassName(candidate.getBeanClassName(), ClassUtils.getDefaultClassLoader()));
			}
		}

		return new ArrayList<>(result);
	}

	@Override
	public IMapperFactory getMapperFactory() {
		return mapperFactory;
	}

	/**
	 * The repository of the name, created empty on the first call and the same one on every later
	 * call.
	 */
	@Override
	public IRepository<IEntity> getRepository(final String name) {
		// A null name is rejected by ConcurrentHashMap with a NullPointerException.
		return repositories.computeIfAbsent(name, key -> new InMemoryRepository<>());
	}

	@Override
	public IReceiverFactory getReceiverFactory() {
		return receiverFactory;
	}

	@Override
	public IResponderFactory getResponderFactory() {
		return responderFactory;
	}

	@Override
	public ISerializerFactory getSerializerFactory() {
		return serializerFactory;
	}

	@Override
	public ITaskFactory getTaskFactory() {
		return taskFactory;
	}

	@Override
	public IViewFactory getViewFactory() {
		return viewFactory;
	}
}
