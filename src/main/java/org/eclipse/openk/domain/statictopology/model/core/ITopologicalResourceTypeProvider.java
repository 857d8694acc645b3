package org.eclipse.openk.domain.statictopology.model.core;

/**
 * A topological resource that names its type, for example the type of a substation.
 */
public interface ITopologicalResourceTypeProvider {

   TopologicalResourceType getType();

   void setType(TopologicalResourceType value);

}
