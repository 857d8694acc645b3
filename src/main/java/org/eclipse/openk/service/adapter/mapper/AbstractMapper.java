/*
 * Common base of the mappers. It binds each mapper to the service context and leaves every
 * conversion of a source S into a destination D, steered by parameters P, to the subclasses.
 */
package org.eclipse.openk.service.adapter.mapper;

import java.io.IOException;

import org.eclipse.openk.service.core.AbstractServiceComponent;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.IMapper;
import org.eclipse.openk.service.core.adapter.mapper.MapperConfiguration;

/**
 * Base of the mappers.
 */
public abstract class AbstractMapper<C extends MapperConfiguration, S, D, P>
extends AbstractServiceComponent
implements IMapper<C, S, D, P> {

	protected AbstractMapper(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	/**
	 * The RDF receiver skips an object when this throws NullPointerException. It treats an
	 * IllegalArgumentException as a malformed document.
	 */
	@Override
	public abstract D map(S source, P parameters) throws IllegalArgumentException, IOException;
}
