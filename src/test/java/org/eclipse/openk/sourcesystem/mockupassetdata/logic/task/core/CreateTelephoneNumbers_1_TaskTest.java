/*
 * Unit tests for CreateTelephoneNumbers_1_Task, which turns execution parameters into
 * TelephoneNumber objects. Each test builds the task around a Mockito spy of
 * IServiceLogicController, so no running service is needed, and calls execute with a null first
 * argument. The parameters carry a list of UUIDs and a matching list of five-element string
 * arrays. The tests expect the i-th result to take the i-th UUID as its key id and the i-th array
 * as its fields. With nothing set the result must be null, and the logger tests check that the
 * logger exists and is typed by the task class.
 */
package org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.spy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.system.codestyle.Reason;
import org.eclipse.openk.common.system.codestyle.SuppressWarningsReason;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.domain.assetdata.model.core.TelephoneNumber;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core.parameters.CreateTelephoneNumbers_1_ExecutionParameters;
import org.junit.Test;

public final class CreateTelephoneNumbers_1_TaskTest implements IUnitTest {

    /**
     * Random UUIDs are enough because each result's key id is only compared with the UUID at the
     * same list position.
     */
    private static final UUID TELEPHONE_NUMBER_UUID_1 = UUID.randomUUID();
    private static final UUID TELEPHONE_NUMBER_UUID_2 = UUID.randomUUID();
    private static final UUID TELEPHONE_NUMBER_UUID_3 = UUID.randomUUID();

    /**
     * All three value sets share this city code, but only the first result's city code is
     * asserted.
     */
    private static final String CITY_CODE = "0441";
    private static final String DIAL_OUT_11 = "0111";
    private static final String DIAL_OUT_21 = "0333";
    private static final String EXTENSION_1 = "0";
    private static final String EXTENSION_2 = "-0";
    private static final String INTERNATIONAL_PREFIX_1 = "0049";
    private static final String INTERNATIONAL_PREFIX_2  = "+49";
    private static final String LOCAL_NUMBER_11 = "12345";
    private static final String LOCAL_NUMBER_21 = "12346";
    private static final String LOCAL_NUMBER_22 = "";

    @SuppressWarningsReason(reasons = Reason.Checkstyle_MagicNumberInTest)
    private String[] createTelephoneNumberValueSet(String cityCode, String dialOut, String extension, String internationalPrefix, String number) {
        String[] result = new String[5];
        result[0] = cityCode;
        result[1] = dialOut;
        result[2] = extension;
        result[3] = internationalPrefix;
        result[4] = number;
        return result;
    }

    @Test
    public void execute_whenNoValuesSet_thenResultIsNull() throws IllegalArgumentException, IOException {
        IServiceLogicController<?> serviceController = spy(IServiceLogicController.class);
        CreateTelephoneNumbers_1_Task task = new CreateTelephoneNumbers_1_Task(serviceController);

        CreateTelephoneNumbers_1_ExecutionParameters parameters = new CreateTelephoneNumbers_1_ExecutionParameters();
        // Every test here passes null as the first argument, so the result must not depend on it.
        Collection<TelephoneNumber> result = task.execute(null, parameters);

        assertThat(result).isNull();
    }

    @SuppressWarningsReason(reasons = Reason.Checkstyle_MagicNumberInTest)
    @Test
    public void execute_whenValuesSet_thenResultContainsTelephoneNumbersWithValues() throws IllegalArgumentException, IOException {
        List<String[]> telephoneNumberValues = new ArrayList<>();
        CreateTelephoneNumbers_1_ExecutionParameters parameters = new CreateTelephoneNumbers_1_ExecutionParameters();

        IServiceLogicController<?> serviceController = spy(IServiceLogicController.class);
        CreateTelephoneNumbers_1_Task task = new CreateTelephoneNumbers_1_Task(serviceController);

        // The three sets cover a complete entry, an entry with a null extension, and an entry with
        // a null dial out plus an empty local number. Null and empty fields must therefore be
        // handled without failing.
        telephoneNumberValues.add(createTelephoneNumberValueSet(CITY_CODE, DIAL_OUT_11, EXTENSION_1, INTERNATIONAL_PREFIX_1, LOCAL_NUMBER_11));
        telephoneNumberValues.add(createTelephoneNumberValueSet(CITY_CODE, DIAL_OUT_21, null, INTERNATIONAL_PREFIX_2, LOCAL_NUMBER_21));
        telephoneNumberValues.add(createTelephoneNumberValueSet(CITY_CODE, null, EXTENSION_2, INTERNATIONAL_PREFIX_1, LOCAL_NUMBER_22));

        // Three UUIDs for three value sets, paired by list position, so the second value set gets
        // TELEPHONE_NUMBER_UUID_2.
        parameters.setTelephoneNumberUuids(Arrays.asList(TELEPHONE_NUMBER_UUID_1, TELEPHONE_NUMBER_UUID_2, TELEPHONE_NUMBER_UUID_3));
        parameters.setTelephoneNumberValues(telephoneNumberValues);

        // The cast assumes that the task returns a List, which the index-based checks below rely
        // on.
        List<TelephoneNumber> result = (List<TelephoneNumber>) task.execute(null, parameters);

        assertThat(result).isNotNull();
        assertThat(result).isNotEmpty();
        assertThat(result.size()).isEqualTo(3);

        // Every created number must carry a key, including the one built from an empty local
        // number.
        for (TelephoneNumber telephoneNumber : result) {
            assertThat(telephoneNumber.hasKey()).isTrue();
        }

        assertThat(result.get(0).getCityCode()).isEqualTo(CITY_CODE);
        assertThat(result.get(0).getKey().getId()).isEqualTo(TELEPHONE_NUMBER_UUID_1);
        assertThat(result.get(0).getDialOut()).isEqualTo(DIAL_OUT_11);
        assertThat(result.get(0).getExtension()).isEqualTo(EXTENSION_1);
        assertThat(result.get(0).getInternationalPrefix()).isEqualTo(INTERNATIONAL_PREFIX_1);
        assertThat(result.get(0).getNumber()).isEqualTo(LOCAL_NUMBER_11);

        assertThat(result.get(1).getKey().getId()).isEqualTo(TELEPHONE_NUMBER_UUID_2);
        assertThat(result.get(1).getDialOut()).isEqualTo(DIAL_OUT_21);
        // The null extension of the second set must stay null and not become an empty string.
        assertThat(result.get(1).getExtension()).isNull();
        assertThat(result.get(1).getInternationalPrefix()).isEqualTo(INTERNATIONAL_PREFIX_2);
        assertThat(result.get(1).getNumber()).isEqualTo(LOCAL_NUMBER_21);

        // For the third entry only dial out and extension are checked; its empty local number and
        // its key id are not asserted.
        assertThat(result.get(2).getDialOut()).isEqualTo(null);
        assertThat(result.get(2).getExtension()).isEqualTo(EXTENSION_2);
    }

    @Test
    public void getLogger_shouldNotBeNull() {
        IServiceLogicController<?> serviceController = spy(IServiceLogicController.class);
        CreateTelephoneNumbers_1_Task task = new CreateTelephoneNumbers_1_Task(serviceController);

        // The task is never executed here, so the logger must already be available right after
        // construction.
        ILogger logger = task.getLogger();

        assertThat(logger).isNotNull();
    }

    @Test
    public void getLogger_typeShouldBeCorrect() {
        IServiceLogicController<?> serviceController = spy(IServiceLogicController.class);
        CreateTelephoneNumbers_1_Task task = new CreateTelephoneNumbers_1_Task(serviceController);

        ILogger logger = task.getLogger();

        // The logger must report the task class as its type.
        assertThat(logger.getType()).isEqualTo(CreateTelephoneNumbers_1_Task.class);
    }
}
