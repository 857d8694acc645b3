package org.eclipse.openk.service.core.adapter.deserializer;

import java.io.IOException;

/**
 * A received document is not of the form its format requires.
 */
public class MalformedDocumentException extends IOException {

	private static final long serialVersionUID = 1L;

	public MalformedDocumentException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
