/*
 * Exercises ValueBinder.bind, which builds an instance of a class from a map of string values
 * keyed by the names in its Value annotations, including a field declared in a superclass. The
 * tests cover conversion to UUID, enum, int, boolean, String, LocalDateTime and lists, defaults
 * for absent values, the limits of the validator annotations, the required-value rule, and the
 * last argument that decides whether unknown names are rejected. Every map built by the values
 * helper carries the required id, so only the test that passes an empty map reaches the missing-id
 * error.
 */
package org.eclipse.openk.service.core.value;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.model.attribute.value.annotations.IntegerValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.ListValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.LocalDateTimeValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.StringValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.Value;
import org.eclipse.openk.common.test.IUnitTest;
import org.junit.Test;

/**
 * The binding rules of ValueBinder on a plain class whose required field sits in its superclass.
 */
public final class ValueBinderTest implements IUnitTest {

	/**
	 * Conversion is expected to be case sensitive: "Eager" binds, while "lazy" fails.
	 */
	public enum Mode { Lazy, Eager }

	public static class Parent {
		/**
		 * Required and inherited, so binding has to walk up to the superclass; without it bind
		 * throws "id: required value is missing".
		 */
		@Value(name = "id", optional = false)
		UUID id;
	}

	public static class Parameters extends Parent {
		/**
		 * When "mode" is absent the default applies, so the sparse case ends up with Lazy.
		 */
		@Value(name = "mode", defaultValue = "Lazy")
		Mode mode;

		/**
		 * The range is inclusive: "9" binds, "0" and "10" fail, and "1.5" fails as a non-integer.
		 * When "count" is absent the primitive keeps 0 and no range check makes that fail.
		 */
		@IntegerValidator(minValue = 1, maxValue = 9)
		@Value(name = "count")
		int count;

		/**
		 * "TRUE" binds to true, while "yes" is rejected.
		 */
		@Value(name = "flag")
		boolean flag;

		/**
		 * Length 1 to 3: "abc" binds, "" and "abcd" fail, and an absent value leaves null.
		 */
		@StringValidator(minLength = 1, maxLength = 3)
		@Value(name = "text")
		String text;

		/**
		 * The time part is optional but the trailing literal Z is not. A full value with ".123Z"
		 * gives 123,000,000 nanoseconds, a date followed only by Z gives midnight, and a value
		 * without Z or with month 13 fails.
		 */
		@LocalDateTimeValidator(dateFormat = "yyyy-MM-dd['T'[HH][:mm][:ss][.SSS]]'Z'")
		@Value(name = "time")
		LocalDateTime time;

		/**
		 * The comma-separated value is split and each item converted to a UUID; one bad item, as
		 * in ID + ",x", fails the whole value.
		 */
		@ListValidator(itemType = UUID.class)
		@Value(name = "ids")
		List<UUID> ids;

		/**
		 * Without a validator, "a,b" becomes two strings and an empty string becomes an empty
		 * list.
		 */
		@Value(name = "names")
		List<String> names;
	}

	/**
	 * Serves both as the required id and as the list items.
	 */
	private static final String ID = "16a80e49-1657-4e3d-9c03-23227f5c5329";

	/**
	 * Takes name/value pairs, so an odd count of arguments would index past the end. The id goes
	 * in first, which lets a later "id" pair replace it, as the case { "id", "x" } does.
	 */
	private static Map<String, String> values(final String... namesAndValues) {
		Map<String, String> result = new HashMap<>();

		result.put("id", ID);
		for(int index = 0; index < namesAndValues.length; index += 2) {
			result.put(namesAndValues[index], namesAndValues[index + 1]);
		}

		return result;
	}

	@Test
	public void bind_convertsEachTypeAndFallsBackToDefaults() {
		// Unknown names are rejected here (true), which also proves that every name used belongs
		// to Parameters.
		Parameters full = ValueBinder.bind(Parameters.class, values("mode", "Eager", "count", "9", "flag", "TRUE", "text", "abc",
				"time", "2016-11-30T20:06:00.123Z", "ids", ID + "," + ID, "names", "a,b"), true);
		Parameters sparse = ValueBinder.bind(Parameters.class, values("time", "2016-11-30Z", "names", ""), true);

		Assertions.assertThat(full.id).isEqualTo(UUID.fromString(ID));
		Assertions.assertThat(full.mode).isEqualTo(Mode.Eager);
		Assertions.assertThat(full.count).isEqualTo(9);
		Assertions.assertThat(full.flag).isTrue();
		Assertions.assertThat(full.text).isEqualTo("abc");
		Assertions.assertThat(full.time).isEqualTo(LocalDateTime.of(2016, 11, 30, 20, 6, 0, 123_000_000));
		Assertions.assertThat(full.ids).containsExactly(UUID.fromString(ID), UUID.fromString(ID));
		Assertions.assertThat(full.names).isEqualTo(Arrays.asList("a", "b"));
		Assertions.assertThat(sparse.mode).isEqualTo(Mode.Lazy);
		Assertions.assertThat(sparse.text).isNull();
		Assertions.assertThat(sparse.count).isZero();
		Assertions.assertThat(sparse.time).isEqualTo(LocalDateTime.of(2016, 11, 30, 0, 0));
		Assertions.assertThat(sparse.names).isEmpty();
	}

	@Test
	public void bind_whenRequiredValueIsMissing_thenInvalid() {
		// With no values at all, the id check fails before anything else is looked at.
		Assertions.assertThatThrownBy(() -> ValueBinder.bind(Parameters.class, Collections.emptyMap(), false))
				.isInstanceOf(InvalidValueException.class).hasMessage("id: required value is missing");
	}

	@Test
	public void bind_whenValueDoesNotConvertOrValidate_thenInvalid() {
		// Each case holds one name and one bad value; only the prefix "name: " of the message is
		// asserted.
		String[][] cases = { { "id", "x" }, { "mode", "lazy" }, { "count", "1.5" }, { "flag", "yes" }, { "time", "2016-11-30T20:06" },
				{ "time", "2016-13-30Z" }, { "ids", ID + ",x" }, { "count", "0" }, { "count", "10" }, { "text", "" }, { "text", "abcd" } };

		for(String[] given : cases) {
			Assertions.assertThatThrownBy(() -> ValueBinder.bind(Parameters.class, values(given), false))
					.isInstanceOf(InvalidValueException.class).hasMessageStartingWith(given[0] + ": ");
		}
	}

	@Test
	public void bind_unboundValueFailsOnlyWhenUnknownValuesAreRejected() {
		// With false the unknown "other" is ignored and the id is still bound; with true the same
		// map fails.
		Assertions.assertThat(ValueBinder.bind(Parameters.class, values("other", "1"), false).id).isNotNull();
		Assertions.assertThatThrownBy(() -> ValueBinder.bind(Parameters.class, values("other", "1"), true))
				.isInstanceOf(InvalidValueException.class).hasMessage("other: unknown parameter");
	}
}
