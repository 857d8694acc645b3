package org.eclipse.openk.sourcesystem.mockupassetdata.service;

import java.io.IOException;
import java.util.Collections;

import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.ServiceContext;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.processor.MockUpAssetDataFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * The asset data program: serves organisations, energy sources, their locations and ownerships
 * from mock asset data built at start. Its endpoints are the REST controllers under
 * org.eclipse.openk.sourcesystem.mockupassetdata; its components are found there and under
 * org.eclipse.openk.domain.assetdata. Default port 8082 (server.port overrides it).
 */
@SpringBootApplication(scanBasePackages = "org.eclipse.openk.sourcesystem.mockupassetdata")
public class MockUpAssetDataService {

	public static final int DEFAULT_PORT = 8082;

	/**
	 * The packages whose mapper, responder, serializer, task and view classes the context
	 * registers.
	 */
	private static final String[] COMPONENT_PACKAGES = { "org.eclipse.openk.sourcesystem.mockupassetdata", "org.eclipse.openk.domain.assetdata" };

	/**
	 * The context of the program, with the mock asset data in its repository "asset-data".
	 */
	@Bean
	public IServiceContext serviceContext() throws IOException {
		ServiceContext result = new ServiceContext(COMPONENT_PACKAGES);

		MockUpAssetDataFactory.create(result);
		return result;
	}

	public static void main(final String[] args) {
		SpringApplication application = new SpringApplication(MockUpAssetDataService.class);

		application.setDefaultProperties(Collections.singletonMap("server.port", DEFAULT_PORT));
		application.run(args);
	}
}
