/*
 * Unit tests for CreateStreetAddresses_1_Task, which builds StreetAddress objects from parallel
 * lists: UUIDs, address types, street-detail arrays and town-detail arrays. A postal code and a
 * post office box are shared by all results. Every test creates its own controller spy and task.
 * With nothing set, the task must return null. The populated test feeds two entries and checks,
 * index by index, the type, key id, shared postal fields and street name and number. The logger
 * tests check that the logger belongs to the task class.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.domain.assetdata.model.core.AddressType;
import org.eclipse.openk.domain.assetdata.model.core.StreetAddress;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core.parameters.CreateStreetAddresses_1_ExecutionParameters;
import org.junit.Test;
import org.mockito.Mockito;

public final class CreateStreetAddresses_1_TaskTest implements IUnitTest {

    /**
     * Random per run; the assertions still compare key ids with these constants, because the same
     * values go into the parameters during the run.
     */
    private static final UUID STREET_ADDRESS_UUID_1 = UUID.randomUUID();
    private static final UUID STREET_ADDRESS_UUID_2 = UUID.randomUUID();

    /**
     * Set once on the parameters and expected unchanged on every resulting address.
     */
    private static final String POST_OFFICE_BOX = "101";

    private static final String POSTAL_CODE = "11111";

    /**
     * A suffix of 11 marks values for the first address and 12 for the second; the name pair
     * differs only in spelling.
     */
    private static final String STREET_DETAIL_NAME_11 = "Musterstrasse";
    private static final String STREET_DETAIL_NAME_12 = "Musterstraße";
    private static final String STREET_DETAIL_NUMBER_11 = "1";
    private static final String STREET_DETAIL_NUMBER_12 = "2";

    /**
     * Town values are passed to the task, but no assertion here reads them back from the result.
     */
    private static final String TOWN_DETAIL_COUNTRY_11 = "Deutschland";
    private static final String TOWN_DETAIL_COUNTRY_12 = "de";
    private static final String TOWN_DETAIL_NAME_11 = "Oldenburg";
    private static final String TOWN_DETAIL_NAME_12 = "Olb";
    private static final String TOWN_DETAIL_STATE_11 = "Niedersachsen";
    private static final String TOWN_DETAIL_STATE_12 = "nds";

    /**
     * Packs a street detail as a two-element array, name at index 0 and number at index 1; the
     * assertions expect getName and getNumber to return these in that order.
     */
    private String[] createStreetDetailValueSet(String streetDetailName, String streetDetailNumber) {
        String result[];

        result = new String[2];
        result[0] = streetDetailName;
        result[1] = streetDetailNumber;

        return result;
    }

    /**
     * The suppression covers the array size 3; the order is country, town name, then state, and
     * the test never checks how the task reads it.
     */
    @SuppressWarningsReason(reasons = { Reason.Checkstyle_MagicNumberInTest })
    private String[] createTownDetailValueSet(String townDetailCountry, String townDetailName, String townDetailState) {
        String result[];

        result = new String[3];
        result[0] = townDetailCountry;
        result[1] = townDetailName;
        result[2] = townDetailState;

        return result;
    }

    @Test
    public void execute_whenNoValuesSet_thenResultIsNull() throws IllegalArgumentException, IOException {
        IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
        CreateStreetAddresses_1_Task task = new CreateStreetAddresses_1_Task(serviceController);

        CreateStreetAddresses_1_ExecutionParameters parameters = new CreateStreetAddresses_1_ExecutionParameters();

        // No list or value is set, and the task is expected to return null rather than an empty
        // collection.
        Collection<StreetAddress> result = task.execute(null, parameters);
        Assertions.assertThat(result).isNull();
    }

    @Test
    public void execute_whenValuesSet_thenResultContainsStreetAddressesWithValues() throws IllegalArgumentException, IOException {

        List<StreetAddress> result;
        List<String[]> streetDetailValues = new ArrayList<>();
        List<String[]> townDetailValues = new ArrayList<>();

        CreateStreetAddresses_1_ExecutionParameters parameters = new CreateStreetAddresses_1_ExecutionParameters();

        IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
        CreateStreetAddresses_1_Task task = new CreateStreetAddresses_1_Task(serviceController);

        // Every per-address list has two elements (street details, town details, types, UUIDs), so
        // the task must produce exactly two addresses.
        streetDetailValues.add(createStreetDetailValueSet(STREET_DETAIL_NAME_11, STREET_DETAIL_NUMBER_11));
        streetDetailValues.add(createStreetDetailValueSet(STREET_DETAIL_NAME_12, STREET_DETAIL_NUMBER_12));

        townDetailValues.add(createTownDetailValueSet(TOWN_DETAIL_COUNTRY_11, TOWN_DETAIL_NAME_11, TOWN_DETAIL_STATE_11));
        townDetailValues.add(createTownDetailValueSet(TOWN_DETAIL_COUNTRY_12, TOWN_DETAIL_NAME_12, TOWN_DETAIL_STATE_12));

        parameters.setPostalCode(POSTAL_CODE);
        parameters.setPostOfficeBox(POST_OFFICE_BOX);
        // Index 0 gets Main and index 1 gets Additional; the assertions below check that the types
        // stay in that order.
        parameters.setAddressTypes(Arrays.asList(AddressType.Main, AddressType.Additional));
        parameters.setStreetAddressUuids(Arrays.asList(STREET_ADDRESS_UUID_1, STREET_ADDRESS_UUID_2));
        parameters.setStreetValues(streetDetailValues);
        parameters.setTownValues(townDetailValues);

        // execute returns a Collection; the cast to List assumes a List so results can be read by
        // position.
        result = (List<StreetAddress>)task.execute(null, parameters);

        Assertions.assertThat(result).isNotNull();
        Assertions.assertThat(result).isNotEmpty();
        Assertions.assertThat(result.size()).isEqualTo(2);

        // Each address must carry a key built from its UUID, checked in detail for ids below.
        for (StreetAddress streetAddress : result) {
            Assertions.assertThat(streetAddress.hasKey()).isTrue();
        }

        // Result 0 must carry: type Main, id STREET_ADDRESS_UUID_1, postal code 11111, box 101,
        // street Musterstrasse, number 1.
        Assertions.assertThat(result.get(0).getAddressType()).isEqualTo(AddressType.Main);
        Assertions.assertThat(result.get(0).getKey().getId()).isEqualTo(STREET_ADDRESS_UUID_1);
        Assertions.assertThat(result.get(0).getPostalCode()).isEqualTo(POSTAL_CODE);
        Assertions.assertThat(result.get(0).getPostOfficeBox()).isEqualTo(POST_OFFICE_BOX);
        Assertions.assertThat(result.get(0).getStreetDetail().getName()).isEqualTo(STREET_DETAIL_NAME_11);
        Assertions.assertThat(result.get(0).getStreetDetail().getNumber()).isEqualTo(STREET_DETAIL_NUMBER_11);
        // Result 1 must carry: type Additional, id STREET_ADDRESS_UUID_2, the same postal code and
        // box, street Musterstraße, number 2.
        Assertions.assertThat(result.get(1).getAddressType()).isEqualTo(AddressType.Additional);
        Assertions.assertThat(result.get(1).getKey().getId()).isEqualTo(STREET_ADDRESS_UUID_2);
        Assertions.assertThat(result.get(1).getPostalCode()).isEqualTo(POSTAL_CODE);
        Assertions.assertThat(result.get(1).getPostOfficeBox()).isEqualTo(POST_OFFICE_BOX);
        Assertions.assertThat(result.get(1).getStreetDetail().getName()).isEqualTo(STREET_DETAIL_NAME_12);
        Assertions.assertThat(result.get(1).getStreetDetail().getNumber()).isEqualTo(STREET_DETAIL_NUMBER_12);
    }

    @Test
    public void getLogger_shouldNotBeNull() {
        IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
        CreateStreetAddresses_1_Task task = new CreateStreetAddresses_1_Task(serviceController);

        ILogger logger = task.getLogger();

        Assertions.assertThat(logger).isNotNull();
    }

    @Test
    public void getLogger_typeShouldBeCorrect() {
        IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
        CreateStreetAddresses_1_Task task = new CreateStreetAddresses_1_Task(serviceController);

        ILogger logger = task.getLogger();

        // The logger must report the task class itself as its type.
        Assertions.assertThat(logger.getType()).isEqualTo(CreateStreetAddresses_1_Task.class);
    }
}
