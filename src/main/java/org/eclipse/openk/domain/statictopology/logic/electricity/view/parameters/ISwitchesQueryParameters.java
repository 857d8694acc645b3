package org.eclipse.openk.domain.statictopology.logic.electricity.view.parameters;

import org.eclipse.openk.domain.statictopology.logic.core.view.parameters.IStaticTopologyQueryParameters;

/**
 * The query parameters of the switches view.
 */
public interface ISwitchesQueryParameters extends IStaticTopologyQueryParameters {

    /**
     * True to ask for the switches of every kind (breakers, disconnectors, ...), false for the
     * plain switches only.
     */
    boolean getAllSwitches();

}
