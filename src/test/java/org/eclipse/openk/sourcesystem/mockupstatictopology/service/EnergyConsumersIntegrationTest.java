/*
 * Integration tests that boot the application on a random port and call the energy consumers
 * endpoint through the inherited exchange helper. A URL is either the bare endpoint path or that
 * path plus a revision query. Two revision values are used: 0, and the missing case, are expected
 * to give 400; 3 is expected to give 200. The revision 3 body is also checked against an XML
 * reference file.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.service;

import static org.assertj.core.api.Assertions.assertThat;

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
public class EnergyConsumersIntegrationTest extends AbstractRestIntegrationTest {

    private static final String REST_END_POINT_PATH = "/source-system/electricity/static-topology/energy-consumers";
    private static final String REVISION = "?revision=";
    /**
     * Used by both the status test and the content test, so changing it affects both and also
     * requires a matching reference file.
     */
    private static final String VERSION_OK = "3";
    private static final String VERSION_FALSE = "0";

    private static final String XML_REFERENCE_PATH = "src/test/resources/energy-consumers_3.xml";


    @Test
    public void getRequest_IfEnergyConsumersIsBadRequested_ThenGetHttpResponseCode400() {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH);

        assertThat(result.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);

        result = exchange(REST_END_POINT_PATH + REVISION + VERSION_FALSE);

        assertThat(result.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
    }

    @Test
    public void getRequest_IfEnergyConsumersIsOkRequested_ThenGetHttpResponseCode200() {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH + REVISION + VERSION_OK);

        assertThat(result.getStatusCode()).isEqualTo(HttpStatus.OK);

    }

    @Test
    public void getRequest_IfEnergyConsumersIsOkRequested_ThenResponseContainsEnergyConsumers() {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH + REVISION + VERSION_OK);

        // Passes the full response to the inherited comparison helper together with the reference
        // path, so the body is checked, not just the status.
        assertThatReponseIsSimilarToReference(result, XML_REFERENCE_PATH);
    }
}
