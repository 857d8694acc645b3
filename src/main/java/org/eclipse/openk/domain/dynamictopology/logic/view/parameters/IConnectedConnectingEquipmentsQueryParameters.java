package org.eclipse.openk.domain.dynamictopology.logic.view.parameters;

import java.util.List;
import java.util.UUID;

import org.eclipse.openk.domain.statictopology.logic.core.query.ConnectionState;
import org.eclipse.openk.domain.statictopology.logic.core.query.Selector;
import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;

/**
 * The query parameters of the connected-connecting-equipments view: the equipments connected with
 * the converter of the given id, selected by connection state, selector and resource types.
 */
public interface IConnectedConnectingEquipmentsQueryParameters extends IStaticTopologyQueryParameters {

	ConnectionState getConnectionState();

	UUID getConverterId();

	Selector getSelector();

	List<String> getTopologicalResourceTypes();
}
