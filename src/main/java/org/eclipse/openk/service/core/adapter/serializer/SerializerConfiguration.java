package org.eclipse.openk.service.core.adapter.serializer;

/**
 * Configuration type of serializers; the serializers here need no settings.
 */
public class SerializerConfiguration {
}
