/*
 * Creates Plant elements using only the generic static-topology factory behaviour and plain
 * element parameters, with no extra attributes.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.statictopology.model.electricity.generation.Plant;

public final class PlantFactory extends AbstractStaticTopologyElementFactory<Plant, StaticTopologyElementFactoryParameters> {

    @SuppressWarningsReason(reasons = Reason.Checkstyle_ConstructorWithoutParameter)
    public PlantFactory() {
        super(Plant.class);
    }

}
