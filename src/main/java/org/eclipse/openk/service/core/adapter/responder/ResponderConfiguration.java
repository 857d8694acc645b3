package org.eclipse.openk.service.core.adapter.responder;

/**
 * Configuration type of responders; the responders here need no settings.
 */
public class ResponderConfiguration {
}
