/*
 * Starts the whole program on a random port with Spring Boot and checks the organisations endpoint
 * and three asset-data endpoints, each requested with revision 1. getPayload checks status 200 and
 * an XML content type before returning the body. The tests then evaluate XPath expressions under
 * the ResponseMessage payload to check element counts and chosen values of the mock data. The mRID
 * constants link the replies: a turbine asset refers to the wind park location, and the ownership
 * of that turbine names the wind cooperative.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.service;

import java.io.StringReader;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.assertj.core.api.Assertions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;
import org.xml.sax.InputSource;

/**
 * The four endpoints of the started asset data program, answered from the mock asset data.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class MockUpAssetDataServiceTest {

	/**
	 * Path prefixes relative to the started program; the endpoint name is appended to ASSET_DATA.
	 */
	private static final String ASSET_DATA = "/source-system/electricity/asset-data/";
	/**
	 * Absolute location of the payload children, prefixed to every XPath below.
	 */
	private static final String PAYLOAD = "/ResponseMessage/Payload/";
	private static final String ORGANISATIONS = "/source-system/common/contact-data/organisations";
	/**
	 * These mRIDs appear in more than one reply, which lets the tests check references across
	 * endpoints.
	 */
	private static final String WIND_COOPERATIVE = "c4e2b7f3-6e9d-4a1f-8b72-1d3e8e5f9b01";
	private static final String WIND_PARK = "e6a4d9b5-8abf-4c3b-8d94-3f5a0a7b1d01";
	private static final String WIND_TURBINE_1 = "f7b5eac6-9bc0-4d4c-9ea5-4a6b1b8c2e02";

	@Autowired
	private TestRestTemplate restTemplate;

	/**
	 * The payload of the reply to the path with revision 1, after checking status and type.
	 */
	private String getPayload(final String path) {
		// The revision is always 1. TestRestTemplate resolves the relative path against the random
		// port and returns error statuses instead of throwing, so the status assertion below is
		// what reports them.
		ResponseEntity<String> response = restTemplate.getForEntity(path + "?revision=1", String.class);

		Assertions.assertThat(response.getStatusCode()).isEqualTo(HttpStatus.OK);
		// isCompatibleWith accepts application/xml even when parameters such as a charset are
		// appended.
		Assertions.assertThat(response.getHeaders().getContentType().isCompatibleWith(MediaType.APPLICATION_XML)).isTrue();
		return response.getBody();
	}

	/**
	 * The text the XPath expression selects in the reply.
	 */
	private static String evaluate(final String xml, final String expression) throws XPathExpressionException {
		// A new parser and XPath run for each call. STRING gives the text of the first node
		// selected, an empty string when nothing is selected, and count(...) as a number string
		// such as "2".
		return (String) XPathFactory.newInstance().newXPath().evaluate(expression,
				new InputSource(new StringReader(xml)), XPathConstants.STRING);
	}

	@Test
	public void getOrganisations_givesOrganisationsWithAddressesAndTelephoneNumbers() throws XPathExpressionException {
		String xml = getPayload(ORGANISATIONS);
		// The predicate picks the organisation by its name text, and the paths below continue from
		// it.
		String utility = "Organisation[name='Stadtwerke Musterstadt GmbH']/";

		Assertions.assertThat(evaluate(xml, "count(" + PAYLOAD + "Organisation)")).isEqualTo("2");
		Assertions.assertThat(evaluate(xml, PAYLOAD + utility + "streetAddress/streetDetail/name")).isEqualTo("Musterstraße");
		Assertions.assertThat(evaluate(xml, PAYLOAD + utility + "streetAddress/townDetail/name")).isEqualTo("Musterstadt");
		Assertions.assertThat(evaluate(xml, PAYLOAD + utility + "postalAddress/poBox")).isEqualTo("1001");
		Assertions.assertThat(evaluate(xml, PAYLOAD + utility + "phone2/extension")).isEqualTo("100");
		Assertions.assertThat(evaluate(xml, PAYLOAD + utility + "electronicAddress/email2")).isEqualTo("netz@stadtwerke-musterstadt.example");
		// The second organisation is selected by mRID instead of by name.
		Assertions.assertThat(evaluate(xml, PAYLOAD + "Organisation[mRID='" + WIND_COOPERATIVE + "']/phone1/localNumber")).isEqualTo("98765");
	}

	@Test
	public void getEnergySources_givesAssetsThatReferToTheirLocations() throws XPathExpressionException {
		String xml = getPayload(ASSET_DATA + "energy-sources");

		Assertions.assertThat(evaluate(xml, "count(" + PAYLOAD + "Asset)")).isEqualTo("3");
		// The location element holds the park's mRID as text, so a plain string comparison checks
		// the reference.
		Assertions.assertThat(evaluate(xml, PAYLOAD + "Asset[mRID='" + WIND_TURBINE_1 + "']/location")).isEqualTo(WIND_PARK);
	}

	@Test
	public void getEnergySourceLocations_givesLocationsWithAddressesAndPosition() throws XPathExpressionException {
		String xml = getPayload(ASSET_DATA + "energy-source-locations");
		String windPark = "Location[mRID='" + WIND_PARK + "']/";

		// The wind park record has both a main and a secondary address, each checked by house
		// number.
		Assertions.assertThat(evaluate(xml, "count(" + PAYLOAD + "Location)")).isEqualTo("2");
		Assertions.assertThat(evaluate(xml, PAYLOAD + windPark + "mainAddress/streetDetail/number")).isEqualTo("3");
		Assertions.assertThat(evaluate(xml, PAYLOAD + windPark + "secondaryAddress/streetDetail/number")).isEqualTo("7");
		Assertions.assertThat(evaluate(xml, PAYLOAD + windPark + "phone1/extension")).isEqualTo("20");
		Assertions.assertThat(evaluate(xml, PAYLOAD + windPark + "coordinateSystem/crsUrn")).isEqualTo("EPSG:4326");
		// Numbers are compared as the text in the XML, not as parsed values.
		Assertions.assertThat(evaluate(xml, PAYLOAD + windPark + "positionPoints/yPosition")).isEqualTo("53.0872");
		Assertions.assertThat(evaluate(xml, PAYLOAD + "Location[name='Solarpark Am Deich']/electronicAddress/email1"))
				.isEqualTo("solarpark@stadtwerke-musterstadt.example");
	}

	@Test
	public void getAssetOwnerships_givesOwnershipsOfAssetAndOwningOrganisation() throws XPathExpressionException {
		String xml = getPayload(ASSET_DATA + "asset-ownerships");

		Assertions.assertThat(evaluate(xml, "count(" + PAYLOAD + "Ownership)")).isEqualTo("3");
		// The ownership is selected by its asset reference and must point to the cooperative as
		// owner.
		Assertions.assertThat(evaluate(xml, PAYLOAD + "Ownership[asset='" + WIND_TURBINE_1 + "']/assetOwner/organisation")).isEqualTo(WIND_COOPERATIVE);
	}
}
