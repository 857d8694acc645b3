package org.eclipse.openk.common.dataexchange.cim;

/**
 * Marks a class of a CIM model or profile that can be exported.
 */
public interface ICimEntity {
}
