package org.eclipse.openk.service.core;

/**
 * The context a service hands to its components. The program's context also serves as adapter
 * and logic controller.
 */
public interface IServiceContext {
}
