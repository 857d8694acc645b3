package org.eclipse.openk.service.core.adapter.mapper;

/**
 * Configuration type of mappers; the mappers here need no settings.
 */
public class MapperConfiguration {
}
