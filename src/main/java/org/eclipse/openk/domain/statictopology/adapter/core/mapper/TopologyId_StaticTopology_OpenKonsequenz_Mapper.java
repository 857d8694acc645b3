/*
 * Maps a single TopologyId entity, not a list, into the openKONSEQUENZ profile's TopologyId
 * object. It sets the same four fields that setIdentity sets in the list mappers, written out here
 * because this mapper extends the profile base directly and not the CIM 17v07 list base.
 */
package org.eclipse.openk.domain.statictopology.adapter.core.mapper;

import java.io.IOException;

import org.eclipse.openk.cim.profile.openkonsequenz.OpenKonsequenz;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.dynamictopology.adapter.mapper.Abstract_StaticTopology_OpenKonsequenz_Mapper;
import org.eclipse.openk.domain.statictopology.model.StaticTopology;
import org.eclipse.openk.domain.statictopology.model.core.TopologyId;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperInformation;
import org.eclipse.openk.service.model.ModelUtilities;

/**
 * Maps the id of the static topology to the profile's TopologyId: the key id as mRID, with name,
 * description and original keys as names. Null gives null.
 */
@MapperInformation(scope = "topology-id", sourceModelDefinitionType = StaticTopology.class,
		destinationModelDefinitionType = OpenKonsequenz.class)
public final class TopologyId_StaticTopology_OpenKonsequenz_Mapper
extends Abstract_StaticTopology_OpenKonsequenz_Mapper<TopologyId, org.eclipse.openk.cim.profile.openkonsequenz.api.statictopology.TopologyId> {

	/**
	 * One logger shared by all instances, created for this class.
	 */
	private static final ILogger LOGGER = LoggerFactory.createLogger(TopologyId_StaticTopology_OpenKonsequenz_Mapper.class);

	public TopologyId_StaticTopology_OpenKonsequenz_Mapper(final IServiceContext context) throws IllegalArgumentException {
		super(context);
	}

	@Override
	public org.eclipse.openk.cim.profile.openkonsequenz.api.statictopology.TopologyId map(final TopologyId source, final NoParameters parameters)
			throws IllegalArgumentException, IOException {
		// A null source gives a null result, so a missing topology id produces no object at all.
		if(source == null) {
			return null;
		}

		// Written with the full name because the domain TopologyId is imported under the same
		// simple name.
		org.eclipse.openk.cim.profile.openkonsequenz.api.statictopology.TopologyId result =
				new org.eclipse.openk.cim.profile.openkonsequenz.api.statictopology.TopologyId();

		// The mRID is the entity's key id as a string.
		result.setMRID(ModelUtilities.extractIdentifierAsString(source));
		result.setName(source.getName());
		result.setDescription(source.getDescription());
		// Each original key of the entity becomes a name entry through the inherited helper.
		result.setNames(extractNames(source.getOriginalKeys()));

		return result;
	}

	@Override
	public ILogger getLogger() {
		return LOGGER;
	}
}
