package org.eclipse.openk.service.core.adapter.importer;

import java.io.IOException;

/**
 * An imported property holds a value that cannot be read as its type.
 */
public class InvalidImportValueException extends IOException {

	private static final long serialVersionUID = 1L;

	public InvalidImportValueException(final String propertyName, final String value, final Throwable cause) {
		super("Invalid value of " + propertyName + ": " + value, cause);
	}
}
