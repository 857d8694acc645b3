/*
 * Integration tests for the voltage-levels GET endpoint against a Spring Boot server on a random
 * port. The endpoint path, optionally followed by "?revision=" and a value, is sent with the
 * inherited exchange helper. Revision 3 must give 200 and a body similar to voltage-levels_3.xml,
 * whereas no revision or revision 0 must give 400.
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
public class VoltageLevelsIntegrationTest extends AbstractRestIntegrationTest {
    private static final String REST_END_POINT_PATH = "/source-system/electricity/static-topology/voltage-levels";
    private static final String REVISION = "?revision=";

    /**
     * Appended to REVISION it produces "?revision=0", the value expected to be rejected.
     */
    private static final String VERSION_FALSE = "0";
    /**
     * Accepted revision, which matches the "_3" in the reference XML file name.
     */
    private static final String VERSION_OK = "3";
    private static final String XML_REFERENCE_PATH = "src/test/resources/voltage-levels_3.xml";

    @Test
    public void getRequest_IfVoltageLevelsIsBadRequested_ThenGetHttpResponseCode400() {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);

        result = exchange(REST_END_POINT_PATH + REVISION + VERSION_FALSE);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
    }

    @Test
    public void getRequest_IfVoltageLevelsIsOkRequested_ThenGetHttpResponseCode200() {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH + REVISION + VERSION_OK);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.OK);
    }

    @Test
    public void getRequest_IfVoltageLevelsIsOkRequested_ThenResponseContainsVoltageLevels() {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH + REVISION + VERSION_OK);
        // Compares the whole body with the stored reference through the inherited helper.
        assertThatReponseIsSimilarToReference(result, XML_REFERENCE_PATH);
    }
}
