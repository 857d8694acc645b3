/*
 * Integration tests for the topology GET endpoint, run against a Spring Boot server on a random
 * port. Unlike the other endpoint tests, every request with a revision also carries message-id,
 * correlation-id, user-id, timestamp and source parameters. Revision 2 must return 200 and XML
 * similar to topology_2.xml, while no revision or revision 0 must return 400. The body comparison
 * uses a local XMLUnit matcher that pairs elements by their name child and skips timestamp and
 * message-ID nodes.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.service;

import java.io.File;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.service.service.AbstractRestIntegrationTest;
import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;
import org.xmlunit.diff.DefaultNodeMatcher;
import org.xmlunit.diff.ElementSelectors;
import org.xmlunit.matchers.CompareMatcher;

@Ignore
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class TopologyIntegrationTest extends AbstractRestIntegrationTest {
    private static final String REST_END_POINT_PATH = "/source-system/electricity/static-topology/topology";
    private final static String REVISION = "?revision=";
    /**
     * Extra query parameters appended after the revision; it begins with "&" because REVISION
     * already opened the query string with "?".
     */
    private static final String PARAMETERS_POSTFIX = "&message-id=16a80e49-1657-4e3d-9c03-23227f5c5329&correlation-id=68b887ce-be3e-46c0-9d72-9ba50c9ba468&user-id=asdf&timestamp=2016-11-30T20:06:00.123Z&source=abc";

    private static final String VERSION_FALSE = "0";
    private static final String VERSION_OK = "2";
    private static final String XML_REFERENCE_PATH = "src/test/resources/topology_2.xml";

    @Test
    public void getRequest_IfTopology_V2IsBadRequested_ThenGetHttpResponseCode400() throws Exception {
        // The first request sends no parameters at all, the second sends revision 0 together with
        // the full parameter set, so the 400 comes from the revision value rather than from
        // missing parameters.
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);

        result = exchange(REST_END_POINT_PATH + REVISION + VERSION_FALSE + PARAMETERS_POSTFIX);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
    }

    @Test
    public void getRequest_IfTopology_V2IsOkRequested_ThenGetHttpResponseCode200() {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH + REVISION + VERSION_OK + PARAMETERS_POSTFIX);
        Assertions.assertThat(result.getStatusCode()).isEqualTo(HttpStatus.OK);
    }

    @Test
    public void getRequest_IfTopology_V2IsOkRequested_ThenResponseContainsTopology() throws Exception {
        ResponseEntity<String> result = exchange(REST_END_POINT_PATH + REVISION + VERSION_OK + PARAMETERS_POSTFIX);
        // Uses the local comparison below instead of the inherited helper, so matching and ignored
        // nodes can be set here.
        assertThatReponseIsSimilarToReference2(result, XML_REFERENCE_PATH);
    }


    /**
     * Asserts that the body is similar, not identical, to the XML file: whitespace differences are
     * ignored, elements are matched by XPath on their "name" child compared by element name and
     * text so sibling order does not matter, and nodes picked out by the inherited ignore filter
     * for "Timestamp" and "MessageID" are left out, since those values differ from run to run.
     */
    public void assertThatReponseIsSimilarToReference2(ResponseEntity<String> response, String referencePath) {
        Assert.assertThat(response.getBody(),
                CompareMatcher.isSimilarTo(new File(referencePath))
                        .ignoreWhitespace()
                        .withNodeMatcher(new DefaultNodeMatcher(ElementSelectors.byXPath("name", ElementSelectors.byNameAndText)))
                        .withNodeFilter(ignore("Timestamp", "MessageID"))
        );
    }
}
