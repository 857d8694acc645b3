package org.eclipse.openk.service.adapter.receiver;

/**
 * The parameters of receiving a service model as RDF: the document alone says everything, so
 * there are none to bind.
 */
public class ServiceModel_1_ApplicationRdf_ReceiveParameters {
}
