package org.eclipse.openk.common.dataexchange;

/**
 * The data exchange formats, each with its MIME type.
 */
public enum MediaType {

	ApplicationRdf("application/rdf+xml"),
	ApplicationXml("application/xml"),
	TextPlain("text/plain");

	private final String mimeType;

	MediaType(final String mimeType) {
		this.mimeType = mimeType;
	}

	/**
	 * The MIME type, for example "application/xml".
	 */
	public String getMimeType() {
		return mimeType;
	}
}
