package org.eclipse.openk.service.adapter.responder;

/**
 * CIM header request parameters that ignore request parameters that no field binds.
 */
public class TolerantCimRequestParameters extends AbstractCimRequestParameters {
}
