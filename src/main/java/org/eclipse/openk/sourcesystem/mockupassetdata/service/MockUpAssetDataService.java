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
 * The asset data program: it serves the organisations, energy sources, their locations and
 * ownerships of the mock asset data that it builds at start under
 * /source-system/common/contact-data and /source-system/electricity/asset-data, by default on
 * port 8082.
 */
@SpringBootApplication(scanBasePackages = MockUpAssetDataService.BASE_PACKAGE)
public class MockUpAssetDataService {

	public static final String BASE_PACKAGE = "org.eclipse.openk.sourcesystem.mockupassetdata";

	public static final String DEFAULT_PORT = "8082";

	public static void main(final String[] args) {
		SpringApplication application = new SpringApplication(MockUpAssetDataService.class);

		application.setDefaultProperties(Collections.singletonMap("server.port", DEFAULT_PORT));
		application.run(args);
	}

	/**
	 * The context with the components of the program's packages, its repository "asset-data"
	 * holding the mock asset data.
	 */
	@Bean
	public IServiceContext serviceContext() throws IOException {
		ServiceContext result = new ServiceContext(BASE_PACKAGE, "org.eclipse.openk.domain.assetdata");

		MockUpAssetDataFactory.create(result);
		return result;
	}
}
