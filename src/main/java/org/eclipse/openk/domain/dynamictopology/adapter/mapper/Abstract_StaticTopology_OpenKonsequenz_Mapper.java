/*
 * Converts static-topology domain objects into CIM 17v07 Core objects for subclass mappers, and
 * converts CIM names back into original keys. Several extract methods build a fresh CIM object
 * that carries only an mRID, read through ModelUtilities from a keyed domain object. They return
 * null when the source, or the object it refers to, is absent or has no key. Terminal conversion
 * chains into the private connectivity-node conversion, and the three base-voltage overloads share
 * one private helper. The name and key conversions log missing parts through getLogger(), which
 * the subclasses shown override, instead of throwing.
 */
package org.eclipse.openk.domain.dynamictopology.adapter.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.BaseVoltage;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.ConnectivityNode;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Equipment;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.GeographicalRegion;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Name;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.NameType;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.NameTypeAuthority;
import org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.SubGeographicalRegion;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.key.OriginalKey;
import org.eclipse.openk.common.key.OriginalKeyType;
import org.eclipse.openk.common.string.StringUtilities;
import org.eclipse.openk.common.value.MissingValueException;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.statictopology.model.core.IEquipment;
import org.eclipse.openk.domain.statictopology.model.core.IEquipmentContainer;
import org.eclipse.openk.domain.statictopology.model.core.Terminal;
import org.eclipse.openk.domain.statictopology.model.electricity.ConductingEquipment;
import org.eclipse.openk.domain.statictopology.model.electricity.EquipmentContainer;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.VoltageLevel;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformerEnd;
import org.eclipse.openk.service.adapter.mapper.AbstractMapper;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.adapter.mapper.MapperConfiguration;
import org.eclipse.openk.service.model.ModelUtilities;

public abstract class Abstract_StaticTopology_OpenKonsequenz_Mapper<S,D>
		extends AbstractMapper<MapperConfiguration, S, D, NoParameters> {

	/**
	 * Suffix appended to a simple class name so a warning names the missing part, e.g. "NameType"
	 * + NAME gives "NameType.name".
	 */
	private static final String NAME = ".name";

	
	protected Abstract_StaticTopology_OpenKonsequenz_Mapper( IServiceContext context ) throws IllegalArgumentException {
		super( context );
	}

	/**
	 * Generic over ConductingEquipment subtypes. sourceItem must be non-null, since getBaseVoltage
	 * is called on it directly. The result is null when there is no base voltage or it has no key.
	 */
	protected <T extends ConductingEquipment> BaseVoltage extractBaseVoltage( T sourceItem ) {
		return toBaseVoltage( sourceItem.getBaseVoltage() );
	}

	protected BaseVoltage extractBaseVoltage( PowerTransformerEnd sourceItem ) {
		return toBaseVoltage( sourceItem.getBaseVoltage() );
	}

	protected BaseVoltage extractBaseVoltage( VoltageLevel sourceItem ) {
		return toBaseVoltage( sourceItem.getBaseVoltage() );
	}

	/**
	 * The result sets the connectivity node of a destination terminal. It is null if the terminal
	 * is null, has no node, or its node has no key, so such terminals come out with no node. A
	 * keyed node gets both its mRID and its name copied.
	 */
	private ConnectivityNode extractConnectivityNode( Terminal source ) {
		final ConnectivityNode result;
		if( source != null ) {
			final org.eclipse.openk.domain.statictopology.model.core.ConnectivityNode connectivityNode =
					source.getConnectivityNode();
			if( (connectivityNode != null) && connectivityNode.hasKey() ) {
				result = new ConnectivityNode();
				result.setMRID( ModelUtilities.extractIdentifierAsString( connectivityNode ) );
				result.setName( connectivityNode.getName() );
			} else {
				result = null;
			}
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * Each map value becomes a bare CIM ConductingEquipment that holds only its mRID; the map keys
	 * are ignored. A null or empty map gives null, not an empty list, so callers must check for
	 * null. A non-empty map always yields a list.
	 */
	protected List<Equipment> extractEquipments( Map<Key, IEquipment> equipments ) {
		List<Equipment> result = null;
		if( (equipments != null) && !equipments.isEmpty() ) {
			for( final IEquipment equipment : equipments.values() ) {
				if( result == null ) {
					result = new ArrayList<>();
				}
				final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.ConductingEquipment
					 conductingEquipment =
						new org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.ConductingEquipment();
				conductingEquipment.setMRID( ModelUtilities.extractIdentifierAsString( equipment ) );
				result.add( conductingEquipment );
			}
		}
		return result;
	}

	/**
	 * Each entry becomes one Name: the value's toString is the name, and a new NameType carries
	 * the key's name. Entries with a null key or value are dropped, and a warning is logged for
	 * each missing part. Example: {k→v, null→w} yields one Name and one "key" warning.
	 */
	protected final List<Name> extractNames( Map<OriginalKeyType, OriginalKey> names ) {
		final List<Name> result = new ArrayList<>();
		if( (names != null) && !names.isEmpty() ) {
			names.forEach( (key, value) -> {
				if( (key != null) && (value != null) ) {
					final Name name = new Name();
					name.setName( value.toString() );
					final NameType nameType = new NameType();
					nameType.setName( key.getName() );
					name.setNameType( nameType );
					result.add( name );
				} else {
					if( key == null ) {
						getLogger().warn( new MissingValueException( "key" ) );
					}
					if( value == null ) {
						getLogger().warn( new MissingValueException( "value" ) );
					}
				}
			} );
		}
		// Callers get null, not an empty list, when the map was null or empty or every entry was
		// dropped.
		if( result.isEmpty() ) {
			return null;
		} else {
			return result;
		}
	}

	/**
	 * The container's super container supplies the region's mRID. sourceItem must be non-null. The
	 * logic matches extractSubgeographicalRegion except for the result type.
	 */
	protected GeographicalRegion extractGeographicalRegion( EquipmentContainer sourceItem ) {
		final GeographicalRegion result;
		final IEquipmentContainer equipmentContainer = sourceItem.getSuperEquipmentContainer();
		if( (equipmentContainer != null) && equipmentContainer.hasKey() ) {
			result = new GeographicalRegion();
			result.setMRID( ModelUtilities.extractIdentifierAsString( equipmentContainer ) );
		} else {
			result = null;
		}
		return result;
	}

	protected SubGeographicalRegion extractSubgeographicalRegion( EquipmentContainer sourceItem ) {
		final SubGeographicalRegion result;
		final IEquipmentContainer equipmentContainer = sourceItem.getSuperEquipmentContainer();
		if( (equipmentContainer != null) && equipmentContainer.hasKey() ) {
			result = new SubGeographicalRegion();
			result.setMRID( ModelUtilities.extractIdentifierAsString( equipmentContainer ) );
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * Copies only the mRID. Unlike the connectivity-node and base-voltage conversions, no hasKey
	 * check is made here.
	 */
	protected org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Terminal extractTerminal( Terminal source ) {
		final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Terminal result;
		if( source != null ) {
			result = new org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Terminal();
			result.setMRID( ModelUtilities.extractIdentifierAsString( source ) );
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * Always returns a list, which is empty for null or empty input, unlike extractEquipments.
	 * Each terminal gets its mRID, its name and a connectivity node that is null when the node is
	 * absent or unkeyed. Values must be non-null, since getName is called on each.
	 */
	protected List<org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Terminal> extractTerminals( Map<Key, Terminal> terminals ) {
		final List<org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Terminal> result =
				new ArrayList<>();
		if( (terminals != null) && !terminals.isEmpty() ) {
			for( final Terminal terminal : terminals.values() ) {
				final org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Terminal destinationTerminal =
						new org.eclipse.openk.cim.cim17v07.TC57CIM.IEC61970.Base.Core.Terminal();
				destinationTerminal.setMRID( ModelUtilities.extractIdentifierAsString( terminal ) );
				destinationTerminal.setName( terminal.getName() );
				destinationTerminal.setConnectivityNode( extractConnectivityNode( terminal ) );
				result.add( destinationTerminal );
			}
		}
		return result;
	}

	/**
	 * Shared by the three extractBaseVoltage overloads; null covers both an absent and an unkeyed
	 * voltage.
	 */
	private BaseVoltage toBaseVoltage(
			org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage source ) {
		final BaseVoltage result;
		if( source != null ) {
			if( source.hasKey() ) {
				result = new BaseVoltage();
				result.setMRID( ModelUtilities.extractIdentifierAsString( source ) );
			} else {
				result = null;
			}
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * Returns null when the name is null or its text has no content, and also when its NameType
	 * cannot become a key type (a warning is logged). Example: a Name "4711" whose type has
	 * authority "A" and name "B" gives OriginalKey(OriginalKeyType("A","B"), "4711").
	 */
	protected final OriginalKey toOriginalKey( Name name ) {
		OriginalKey result = null;
		if( (name != null) && StringUtilities.hasContent( name.getName() ) ) {
			final OriginalKeyType originalKeyType = toOriginalKeyType( name.getNameType() );
			if( originalKeyType == null ) {
				getLogger().warn( new MissingValueException( "originalKeyType" ) );
			} else {
				result = new OriginalKey( originalKeyType, name.getName() );
			}
		}
		return result;
	}

	/**
	 * Both the authority's name and the type's name need content. When the authority is missing,
	 * only the "NameTypeAuthority.name" warning is logged, even if the type name is missing too. A
	 * null nameType returns null without a warning.
	 */
	protected final OriginalKeyType toOriginalKeyType( NameType nameType ) {
		OriginalKeyType result = null;
		if( nameType != null ) {
			String authority = null;
			if( nameType.getNameTypeAuthority() != null ) {
				authority = nameType.getNameTypeAuthority().getName();
			}
			final String name = nameType.getName();
			if( StringUtilities.hasContent( authority ) && StringUtilities.hasContent( name ) ) {
				result = new OriginalKeyType( authority, name );
			} else {
				if( !StringUtilities.hasContent( authority ) ) {
					getLogger().warn( new MissingValueException( NameTypeAuthority.class.getSimpleName() + NAME ) );
				} else {
					getLogger().warn( new MissingValueException( NameType.class.getSimpleName() + NAME ) );
				}
				result = null;
			}
		}
		return result;
	}

}
