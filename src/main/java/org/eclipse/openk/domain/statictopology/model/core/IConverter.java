package org.eclipse.openk.domain.statictopology.model.core;

import java.util.Collection;

/**
 * An equipment that converts between voltages and so tells its high- from its low-order
 * terminals.
 */
public interface IConverter {

   Collection<Terminal> getHighOrderTerminals();

   Collection<Terminal> getLowOrderTerminals();

}
