/*
 * Integration tests for the switches GET endpoint, run against a Spring Boot server on a random
 * port. Each test appends an optional "?revision=" query to the endpoint path and sends it with
 * the inherited exchange helper. Revision 2 must answer 200 with a body similar to switches_2.xml,
 * and the bare path or revision 0 must answer 400.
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
public class SwitchesIntegrationTest extends AbstractRestIntegrationTest {
    private static final String REST_END_POINT_PATH = "/source-system/electricity/static-topology/switches";
    private static final String REVISION = "?revision=";

    /**
     * Used as the rejected revision, giving the query "?revision=0".
     */
    private static final String VERSION_FALSE = "0";
    /**
     * Accepted revision; keep it equal to the number in the reference file name.
     */
    private static final String VERSION_OK = "2";
    private static final String XML_REFERENCE_PATH = "src/test/resources/switches_2.xml";

    @Test
    public void getRequest_IfSwitches_V2IsBadRequested_ThenGetHttpResponseCode400() {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);

        result = exchange(REST_END_POINT_PATH + REVISION + VERSION_FALSE);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
    }

    @Test
    public void getRequest_IfSwitches_V2IsOkRequested_ThenGetHttpResponseCode200() {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH + REVISION + VERSION_OK);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.OK);
    }

    @Test
    public void getRequest_IfSwitches_V2IsOkRequested_ThenResponseContainsSwitches() {
        // Full body check against the stored XML through the inherited helper.
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH + REVISION + VERSION_OK);
        assertThatReponseIsSimilarToReference(result, XML_REFERENCE_PATH);
    }
}
