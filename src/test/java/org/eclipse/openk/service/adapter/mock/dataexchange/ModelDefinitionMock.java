package org.eclipse.openk.service.adapter.mock.dataexchange;

import org.eclipse.openk.common.model.AbstractModelDefinition;

/**
 * The model definition of the tests: "model-mock-definition", version 1.
 */
public final class ModelDefinitionMock extends AbstractModelDefinition {

	public static final ModelDefinitionMock INSTANCE = new ModelDefinitionMock();

	private ModelDefinitionMock() {
		super("model-mock-definition", 1);
	}
}
