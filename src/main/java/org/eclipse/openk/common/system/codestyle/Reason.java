/*
 * The fixed set of codes SuppressWarningsReason can cite; most name the tool and the warning
 * accepted.
 */
package org.eclipse.openk.common.system.codestyle;

/**
 * The reasons SuppressWarningsReason can give.
 */
public enum Reason {
	Checkstyle_ConstructorWithoutParameter,
	Checkstyle_MagicNumberAsComponentVersion,
	Checkstyle_MagicNumberInInitializations,
	Checkstyle_MagicNumberInTest,
	Java_NecessaryUsageOfRawType,
	Missing
}
