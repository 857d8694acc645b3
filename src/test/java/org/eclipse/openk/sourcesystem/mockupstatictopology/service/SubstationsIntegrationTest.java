/*
 * Integration tests for the substations GET endpoint, each starting from a Spring Boot server on a
 * random port. A URL is formed from the endpoint path plus an optional "?revision=" query and sent
 * with the inherited exchange helper. Revision 3 must return 200 and a body similar to
 * substations_3.xml; no revision or revision 0 must return 400.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.service;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.service.service.AbstractRestIntegrationTest;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;

@Ignore
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class SubstationsIntegrationTest extends AbstractRestIntegrationTest {
    private static final String REST_END_POINT_PATH = "/source-system/electricity/static-topology/substations";
    private static final String REVISION = "?revision=";

    /**
     * Joined with REVISION this forms "?revision=0", used to provoke a 400.
     */
    private static final String VERSION_FALSE = "0";
    /**
     * The accepted revision, mirrored in the reference file name substations_3.xml.
     */
    private static final String VERSION_OK = "3";
    private static final String XML_REFERENCE_PATH = "src/test/resources/substations_3.xml";

    @Test
    public void getRequest_IfSubstations_V3IsBadRequested_ThenGetHttpResponseCode400() {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);

        result = exchange(REST_END_POINT_PATH + REVISION + VERSION_FALSE);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
    }

    @Test
    public void getRequest_IfSubstations_V3IsOkRequested_ThenGetHttpResponseCode200() {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH + REVISION + VERSION_OK);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.OK);
    }

    @Test
    public void getRequest_IfSubstations_V3IsOkRequested_ThenResponseContainsSubstations() {
        // Only the body comparison is done here; the status code is checked by the previous test.
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH + REVISION + VERSION_OK);
        assertThatReponseIsSimilarToReference(result, XML_REFERENCE_PATH);
    }
}
