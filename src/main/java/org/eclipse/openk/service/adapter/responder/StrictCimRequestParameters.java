package org.eclipse.openk.service.adapter.responder;

/**
 * CIM header request parameters that admit no request parameter that no field binds.
 */
public class StrictCimRequestParameters extends AbstractCimRequestParameters {
}
