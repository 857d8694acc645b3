/*
 * Integration tests for the sub-geographical-regions GET endpoint, run against the whole Spring
 * Boot application on a random port. Each test sends a URL made from the endpoint path and an
 * optional revision query through the inherited exchange helper. Revision 2 must be accepted and
 * matched against a stored XML file, while a missing revision or revision 0 must be refused.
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
public class SubGeographicalRegionsIntegrationTest extends AbstractRestIntegrationTest {
    private static final String REST_END_POINT_PATH = "/source-system/electricity/static-topology/sub-geographical-regions";
    private static final String REVISION = "?revision=";

    /**
     * Appended after REVISION it gives "?revision=0", a revision the service has to reject.
     */
    private static final String VERSION_FALSE = "0";
    /**
     * The one revision expected to succeed; the reference file name carries the same number, so
     * change both together.
     */
    private static final String VERSION_OK = "2";
    private static final String XML_REFERENCE_PATH = "src/test/resources/sub-geographical-regions_2.xml";

    @Test
    public void getRequest_IfSubGeographicalRegionsIsBadRequested_ThenGetHttpResponseCode400() {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);

        result = exchange(REST_END_POINT_PATH + REVISION + VERSION_FALSE);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
    }

    @Test
    public void getRequest_IfSubGeographicalRegionsIsOkRequested_ThenGetHttpResponseCode200() {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH + REVISION + VERSION_OK);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.OK);
    }

    @Test
    public void getRequest_IfSubGeographicalRegionsIsOkRequested_ThenResponseContainsSubGeographicalRegions() {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH + REVISION + VERSION_OK);
        // Checks the full response body against the reference file through the inherited helper,
        // not just the status.
        assertThatReponseIsSimilarToReference(result, XML_REFERENCE_PATH);
    }
}
