package org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core;

import java.util.List;

/**
 * Reads the value at a position of the parallel value lists and rows of the core tasks: a missing
 * list, row or position gives null.
 */
final class Positions {

	private Positions() {
		super();
	}

	static <T> T at(final List<T> values, final int index) {
		return values == null || index >= values.size() ? null : values.get(index);
	}

	static String at(final String[] values, final int index) {
		return values == null || index >= values.length ? null : values[index];
	}
}
