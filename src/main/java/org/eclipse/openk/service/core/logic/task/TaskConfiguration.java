package org.eclipse.openk.service.core.logic.task;

/**
 * Configuration type of tasks; the tasks here need no settings.
 */
public class TaskConfiguration {
}
