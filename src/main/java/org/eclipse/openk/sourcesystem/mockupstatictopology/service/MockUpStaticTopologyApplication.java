package org.eclipse.openk.sourcesystem.mockupstatictopology.service;

import java.io.IOException;
import java.util.Collections;

import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.statictopology.logic.core.task.StaticTopologyImportData;
import org.eclipse.openk.domain.statictopology.logic.core.view.AbstractTopologicalResourceView;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.ServiceContext;
import org.eclipse.openk.service.model.repository.model.IEntity;
import org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory.MockUpStaticTopologyFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * The static topology program: it serves the mock static topology that it builds at start under
 * /source-system/electricity/static-topology, by default on port 8080.
 */
@SpringBootApplication(scanBasePackages = MockUpStaticTopologyApplication.BASE_PACKAGE)
public class MockUpStaticTopologyApplication {

	public static final String BASE_PACKAGE = "org.eclipse.openk.sourcesystem.mockupstatictopology";

	public static final String DEFAULT_PORT = "8080";

	public static void main(final String[] args) {
		SpringApplication application = new SpringApplication(MockUpStaticTopologyApplication.class);

		application.setDefaultProperties(Collections.singletonMap("server.port", DEFAULT_PORT));
		application.run(args);
	}

	/**
	 * The context with the components of the program's packages, its repository holding the mock
	 * topology after the base voltage and the transformer end terminal references are solved.
	 */
	@Bean
	public IServiceContext serviceContext() throws IOException {
		ServiceContext result = new ServiceContext(BASE_PACKAGE, "org.eclipse.openk.domain.statictopology", "org.eclipse.openk.domain.dynamictopology");
		StaticTopologyImportData importData = new StaticTopologyImportData(MockUpStaticTopologyFactory.create());

		result.getTaskFactory().create("solve-base-voltage-references").execute(importData, NoParameters.INSTANCE);
		result.getTaskFactory().create("solve-power-transformer-end-terminal-references").execute(importData, NoParameters.INSTANCE);
		result.getRepository(AbstractTopologicalResourceView.REPOSITORY_NAME).insert(importData.getTopologicalResources().values().toArray(new IEntity[0]));

		return result;
	}
}
