package org.eclipse.openk.sourcesystem.mockuptopologystate.service;

import java.util.Collections;

import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.ServiceContext;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * The topology state program: it takes in a service model as RDF at
 * /source-system/electricity/topology-state/service-model and serves the switch, tap changer,
 * communication, control stage and operating states of the last one received under
 * /source-system/electricity/topology-state, by default on port 8081.
 */
@SpringBootApplication(scanBasePackages = MockUpTopologyStateApplication.BASE_PACKAGE)
public class MockUpTopologyStateApplication {

	public static final String BASE_PACKAGE = "org.eclipse.openk.sourcesystem.mockuptopologystate";

	public static final String DEFAULT_PORT = "8081";

	public static void main(final String[] args) {
		SpringApplication application = new SpringApplication(MockUpTopologyStateApplication.class);

		application.setDefaultProperties(Collections.singletonMap("server.port", DEFAULT_PORT));
		application.run(args);
	}

	/**
	 * The context with the components of the program's packages; its "topology-state" repository
	 * is empty until a service model is received.
	 */
	@Bean
	public IServiceContext serviceContext() {
		return new ServiceContext(BASE_PACKAGE, "org.eclipse.openk.domain.topologystate");
	}
}
