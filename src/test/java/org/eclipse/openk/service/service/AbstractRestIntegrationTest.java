package org.eclipse.openk.service.service;

import static org.hamcrest.MatcherAssert.assertThat;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.w3c.dom.Node;
import org.xmlunit.diff.DefaultNodeMatcher;
import org.xmlunit.diff.ElementSelectors;
import org.xmlunit.matchers.CompareMatcher;
import org.xmlunit.util.Predicate;

/**
 * Base of the tests that send HTTP requests to a program started on a random port (the subclass
 * carries the SpringBootTest annotation).
 */
public abstract class AbstractRestIntegrationTest {

	@Autowired
	private TestRestTemplate restTemplate;

	/**
	 * The reply to a GET of the path and query; an error status is a reply, not an exception.
	 */
	protected ResponseEntity<String> exchange(final String pathAndQuery) {
		return restTemplate.getForEntity(pathAndQuery, String.class);
	}

	/**
	 * Asserts that the body is similar to the XML file: whitespace, Timestamp and MessageID are
	 * ignored and elements are paired by the text of their "name" child.
	 */
	protected void assertThatReponseIsSimilarToReference(final ResponseEntity<String> response, final String referencePath) {
		assertThat(response.getBody(), CompareMatcher.isSimilarTo(new File(referencePath)).ignoreWhitespace()
				.withNodeMatcher(new DefaultNodeMatcher(ElementSelectors.byXPath("name", ElementSelectors.byNameAndText)))
				.withNodeFilter(ignore("Timestamp", "MessageID")));
	}

	/**
	 * A node filter that drops the elements of the names, with their content.
	 */
	protected Predicate<Node> ignore(final String... elementNames) {
		List<String> names = Arrays.asList(elementNames);

		return node -> (node.getNodeType() != Node.ELEMENT_NODE) || !names.contains(node.getNodeName());
	}
}
