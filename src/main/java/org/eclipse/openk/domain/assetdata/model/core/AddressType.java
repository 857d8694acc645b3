package org.eclipse.openk.domain.assetdata.model.core;

/**
 * The role of a street address among the addresses of an organisation or location.
 */
public enum AddressType {
	Main,
	Additional
}
