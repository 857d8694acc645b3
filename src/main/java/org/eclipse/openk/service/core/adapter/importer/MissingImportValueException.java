package org.eclipse.openk.service.core.adapter.importer;

import java.io.IOException;

/**
 * An imported object lacks a value that the import needs.
 */
public class MissingImportValueException extends IOException {

	private static final long serialVersionUID = 1L;

	public MissingImportValueException(final String name) {
		super("Missing value: " + name);
	}
}
