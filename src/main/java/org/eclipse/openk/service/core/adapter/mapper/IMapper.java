package org.eclipse.openk.service.core.adapter.mapper;

import java.io.IOException;

/**
 * Maps a source model to a destination model.
 *
 * @param <C> the configuration type
 * @param <S> the source type
 * @param <D> the destination type
 * @param <P> the parameters type
 */
public interface IMapper<C extends MapperConfiguration, S, D, P> {

	D map(S source, P parameters) throws IllegalArgumentException, IOException;
}
