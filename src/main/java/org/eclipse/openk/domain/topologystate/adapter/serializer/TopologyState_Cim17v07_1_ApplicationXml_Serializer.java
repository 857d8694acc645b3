package org.eclipse.openk.domain.topologystate.adapter.serializer;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.eclipse.openk.cim.cim17v07.Cim17v07;
import org.eclipse.openk.common.dataexchange.MediaType;
import org.eclipse.openk.common.dataexchange.cim.ICimEntity;
import org.eclipse.openk.common.dataexchange.cim.message.ICimHeaderParameters;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.service.adapter.serializer.AbstractCimXmlSerializer;
import org.eclipse.openk.service.adapter.serializer.CimWireFormat;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.serializer.SerializerInformation;

/**
 * Writes the CIM 17v07 objects of the topology state responders (switches, power transformers) as
 * one application/xml CIM message. A property writes a CIM object with an mRID as that mRID, so
 * the payload also holds each such referenced object once, after the object that first
 * references it: the ends of a power transformer come with their tap changer steps.
 */
@SerializerInformation(scope = "topology-state", outputFormat = MediaType.ApplicationXml, inputModelDefinitionType = Cim17v07.class)
public final class TopologyState_Cim17v07_1_ApplicationXml_Serializer extends AbstractCimXmlSerializer {

	private static final ILogger LOGGER = LoggerFactory.createLogger(TopologyState_Cim17v07_1_ApplicationXml_Serializer.class);

	public TopologyState_Cim17v07_1_ApplicationXml_Serializer(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public void serialize(final Writer writer, final Object input, final ICimHeaderParameters parameters) throws IOException {
		List<Object> objects = new ArrayList<>();
		Set<Object> added = Collections.newSetFromMap(new IdentityHashMap<>());

		for(Object object : CimWireFormat.toObjects(input)) {
			addWithReferencedObjects(object, objects, added);
		}

		super.serialize(writer, objects, parameters);
	}

	private static void addWithReferencedObjects(final Object object, final List<Object> objects, final Set<Object> added) {
		if(added.add(object)) {
			objects.add(object);

			for(Field property : CimWireFormat.getProperties(object.getClass())) {
				for(Object value : CimWireFormat.toObjects(CimWireFormat.getValue(property, object))) {
					if(value instanceof ICimEntity && CimWireFormat.getMRID(value) != null) {
						addWithReferencedObjects(value, objects, added);
					}
				}
			}
		}
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
