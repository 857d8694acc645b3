/*
 * Unit tests for CreateElectronicAddresses_1_Task, which builds ElectronicAddress objects from
 * parallel lists indexed alike: UUIDs, lists of email addresses and web addresses. Every test
 * creates its own controller spy and task. With nothing set, the task must return null rather than
 * an empty collection. The populated test uses three entries, with a null email list at index 2
 * and a null web address at index 1. It checks the result size, the email order, that the nulls
 * come through unchanged and that every address gets a key. The logger tests check that the logger
 * belongs to the task class.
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
import org.eclipse.openk.domain.assetdata.model.core.ElectronicAddress;
import org.eclipse.openk.domain.assetdata.model.core.EmailAddress;
import org.eclipse.openk.service.logic.IServiceLogicController;
import org.eclipse.openk.sourcesystem.mockupassetdata.logic.task.core.parameters.CreateElectronicAddresses_1_ExecutionParameters;
import org.junit.Test;
import org.mockito.Mockito;

public final class CreateElectronicAddresses_1_TaskTest implements IUnitTest {

    /**
     * Random UUIDs differ on each run, so the tests assert only that keys exist, never their exact
     * values.
     */
    private static final UUID ELECTRONIC_ADDRESS_UUID_1 = UUID.randomUUID();
    private static final UUID ELECTRONIC_ADDRESS_UUID_2 = UUID.randomUUID();
    private static final UUID ELECTRONIC_ADDRESS_UUID_3 = UUID.randomUUID();
    /**
     * In these names the first digit is the index of the electronic address and the second is the
     * position in its email list: 11 and 12 go to entry 0, 21 to entry 1.
     */
    private static final String EMAIL_ADDRESS_11 = "test11@domain.de";
    private static final String EMAIL_ADDRESS_12 = "test12@domain.de";
    private static final String EMAIL_ADDRESS_21 = "test21@domain.de";
    private static final String WEB_ADDRESS_1 = "www.test1.de";
    private static final String WEB_ADDRESS_3 = "https://www.test3.de";

    /**
     * Wraps a plain string in an EmailAddress with only the email field set, the sole field the
     * assertions read back.
     */
    private EmailAddress toEmailAddress(String value) {
        EmailAddress result;

        result = new EmailAddress();
        result.setEmail(value);

        return result;
    }

    @Test
    public void execute_whenNoValuesSet_thenResultIsNull() throws IllegalArgumentException, IOException {
        IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
        CreateElectronicAddresses_1_Task task = new CreateElectronicAddresses_1_Task(serviceController);

        CreateElectronicAddresses_1_ExecutionParameters parameters = new CreateElectronicAddresses_1_ExecutionParameters();

        // No list is set on the parameters, and the task is expected to return null in that case.
        Collection<ElectronicAddress> result = task.execute(null, parameters);
        Assertions.assertThat(result).isNull();
    }

    /**
     * The suppression covers the literal size 3 and the list indexes used in the assertions.
     */
    @SuppressWarningsReason(reasons = { Reason.Checkstyle_MagicNumberInTest })
    @Test
    public void execute_whenValuesSet_thenResultContainsElectronicAddressesWithValues() throws IllegalArgumentException, IOException {

        List<ElectronicAddress> result;
        List<List<EmailAddress>> emails = new ArrayList<>();
        List<String> webAddresses;

        CreateElectronicAddresses_1_ExecutionParameters parameters = new CreateElectronicAddresses_1_ExecutionParameters();

        IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
        CreateElectronicAddresses_1_Task task = new CreateElectronicAddresses_1_Task(serviceController);

        // Entry 0 gets two emails, entry 1 gets one, and entry 2 gets a null list, which must show
        // up as null email addresses on the third result.
        emails.add(Arrays.asList(toEmailAddress(EMAIL_ADDRESS_11), toEmailAddress(EMAIL_ADDRESS_12)));
        emails.add(Arrays.asList(toEmailAddress(EMAIL_ADDRESS_21)));
        emails.add(null);

        // Three UUIDs line up with the three email entries and three web addresses, giving three
        // results.
        parameters.setElectronicAddressUuids(Arrays.asList(
                ELECTRONIC_ADDRESS_UUID_1, ELECTRONIC_ADDRESS_UUID_2, ELECTRONIC_ADDRESS_UUID_3));

        parameters.setEmails(emails);

        // The null in the middle slot must make the second result's web address null.
        webAddresses = Arrays.asList(WEB_ADDRESS_1, null, WEB_ADDRESS_3);
        parameters.setWebAddresses(webAddresses);

        // execute returns a Collection; the cast to List lets the assertions index by position and
        // assumes the task returns a List.
        result = (List<ElectronicAddress>)task.execute(null, parameters);

        Assertions.assertThat(result).isNotNull();
        Assertions.assertThat(result).isNotEmpty();
        Assertions.assertThat(result.size()).isEqualTo(3);
        // The emails of result 0 must keep input order: test11 first, then test12.
        Assertions.assertThat(result.get(0).getEmailAddresses().get(0).getEmail()).isEqualTo(EMAIL_ADDRESS_11);
        Assertions.assertThat(result.get(0).getEmailAddresses().get(1).getEmail()).isEqualTo(EMAIL_ADDRESS_12);
        Assertions.assertThat(result.get(2).getEmailAddresses()).isNull();
        Assertions.assertThat(result.get(1).getWebAddress()).isNull();

        // Every result must have a key, since each slot had a UUID.
        for (ElectronicAddress electronicAddress : result) {
            Assertions.assertThat(electronicAddress.hasKey()).isTrue();
        }
    }

    @Test
    public void getLogger_shouldNotBeNull() {
        IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
        CreateElectronicAddresses_1_Task task = new CreateElectronicAddresses_1_Task(serviceController);

        ILogger logger = task.getLogger();

        Assertions.assertThat(logger).isNotNull();
    }

    @Test
    public void getLogger_typeShouldBeCorrect() {
        IServiceLogicController<?> serviceController = Mockito.spy(IServiceLogicController.class);
        CreateElectronicAddresses_1_Task task = new CreateElectronicAddresses_1_Task(serviceController);

        ILogger logger = task.getLogger();

        Assertions.assertThat(logger.getType()).isEqualTo(CreateElectronicAddresses_1_Task.class);
    }
}
