/*
 * Factory for switch elements that, after the inherited conducting-equipment setup, randomly marks
 * each switch as normally open or closed; subclasses pass their own switch type to the protected
 * constructor.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.switches.Switch;

public class SwitchFactory<T extends Switch, P extends ConductingEquipmentFactoryParameters> extends AbstractConductingEquipmentFactory<T, P> {

    /**
     * The normalOpen flag is true for an opened switch, so "closed" maps to FALSE.
     */
    public static final Boolean SWITCH_STATE_CLOSED = Boolean.FALSE;
    public static final Boolean SWITCH_STATE_OPENED = Boolean.TRUE;
    public static final double SWITCH_STATE_THRESHOLD = 0.5;

    @SuppressWarningsReason(reasons = {Reason.Checkstyle_ConstructorWithoutParameter, Reason.Missing})
    public SwitchFactory() {
        // The unchecked cast lets the no-argument constructor build plain Switch instances while
        // typed as T.
        super((Class<T>) Switch.class);
    }

    protected SwitchFactory(Class<T> type) throws IllegalArgumentException {
        super(type);
    }

    @Override
    protected void setAttributes(T topologyElement, P factoryParameters) {
        super.setAttributes(topologyElement, factoryParameters);
        // Math.random() returns a value in [0, 1), so a value above 0.5 (e.g. 0.7) gives opened
        // and anything else (e.g. 0.5 or 0.2) gives closed, about half each.
        topologyElement.setNormalOpen((Math.random() > SWITCH_STATE_THRESHOLD) ? SWITCH_STATE_OPENED : SWITCH_STATE_CLOSED);
    }

}
