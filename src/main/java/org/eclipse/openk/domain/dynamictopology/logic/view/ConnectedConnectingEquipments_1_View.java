package org.eclipse.openk.domain.dynamictopology.logic.view;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.string.StringUtilities;
import org.eclipse.openk.domain.dynamictopology.logic.view.parameters.IConnectedConnectingEquipmentsQueryParameters;
import org.eclipse.openk.domain.statictopology.logic.core.query.StaticTopologyQueryUtilities;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.domain.statictopology.model.core.ConnectivityNode;
import org.eclipse.openk.domain.statictopology.model.core.IConverter;
import org.eclipse.openk.domain.statictopology.model.core.Terminal;
import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.view.ViewInformation;
import org.eclipse.openk.service.logic.view.filter.IEntityFilter;
import org.eclipse.openk.service.logic.view.filter.IdFilter;
import org.eclipse.openk.service.model.repository.model.IEntity;

/**
 * Serves under the "connected-connecting-equipments" scope the conducting equipment that has a
 * terminal on a connectivity node of a terminal of the converter named by the converter id (with
 * connection state Ignore and selector Lazy: the direct neighbours, whatever the switch states).
 * When topological resource types are given, only the equipment whose type name is one of them:
 * the name of its topological resource type or, when it has none, of its class (such as
 * "Breaker"). No converter of that id: no equipment.
 */
@ViewInformation(scope = "connected-connecting-equipments", parametersType = IConnectedConnectingEquipmentsQueryParameters.class)
public final class ConnectedConnectingEquipments_1_View
extends AbstractTopologicalResourceView<ConductingEquipment, IConnectedConnectingEquipmentsQueryParameters> {

	private static final ILogger LOGGER = LoggerFactory.createLogger(ConnectedConnectingEquipments_1_View.class);

	public ConnectedConnectingEquipments_1_View(final IServiceContext context) throws IllegalArgumentException {
		super(context, ConductingEquipment.class);
	}

	@Override
	protected IEntityFilter createFilter(final IConnectedConnectingEquipmentsQueryParameters parameters) {
		final ConductingEquipment converter = findConverter(parameters.getConverterId());
		final Set<ConnectivityNode> nodes = (converter == null) ? new HashSet<>() : getConnectivityNodes(converter);
		final List<String> typeNames = parameters.getTopologicalResourceTypes();

		return entity -> entity instanceof ConductingEquipment && entity != converter
				&& getConnectivityNodes((ConductingEquipment) entity).stream().anyMatch(nodes::contains)
				&& (!CollectionUtilities.hasContent(typeNames) || typeNames.contains(getTypeName(entity))) ? entity : null;
	}

	private ConductingEquipment findConverter(final UUID converterId) {
		final IEntityFilter idFilter = new IdFilter(Collections.singletonList(converterId));
		final List<ConductingEquipment> result = findEntities(REPOSITORY_NAME,
				entity -> (entity instanceof IConverter) && (entity instanceof ConductingEquipment) ? idFilter.filter(entity) : null);

		return (result == null) ? null : result.get(0);
	}

	private static Set<ConnectivityNode> getConnectivityNodes(final ConductingEquipment equipment) {
		final Set<ConnectivityNode> result = new HashSet<>();

		for (Terminal terminal : CollectionUtilities.toSafeCollection(equipment.getTerminals())) {
			if (terminal.getConnectivityNode() != null) {
				result.add(terminal.getConnectivityNode());
			}
		}

		return result;
	}

	private static String getTypeName(final IEntity entity) {
		final String result = StaticTopologyQueryUtilities.getTopologicalResourceTypeName(entity);

		return StringUtilities.hasContent(result) ? result : entity.getClass().getSimpleName();
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
