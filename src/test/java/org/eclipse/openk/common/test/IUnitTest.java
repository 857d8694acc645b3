package org.eclipse.openk.common.test;

/**
 * Marks a unit test class.
 */
public interface IUnitTest {
}
