package org.eclipse.openk.service.core.value;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.eclipse.openk.common.model.attribute.value.annotations.IntegerValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.ListValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.LocalDateTimeValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.StringValidator;
import org.eclipse.openk.common.model.attribute.value.annotations.Value;
import org.eclipse.openk.common.string.StringUtilities;
import org.eclipse.openk.common.system.FatalException;
import org.eclipse.openk.common.system.UnsupportedTypeException;
import org.eclipse.openk.common.value.Assertions;

/**
 * Binds the fields marked with Value, an object's own and inherited ones, from named text values
 * such as request parameters. A field takes the value of its name, else its defaultValue; with
 * neither it keeps its initial value, unless it is not optional, which fails. A given value is
 * converted to the field's type (String, int, boolean, UUID, an enum by constant name,
 * LocalDateTime by the LocalDateTimeValidator pattern, a List from comma-separated items of the
 * ListValidator item type) and then checked by the IntegerValidator and StringValidator of the
 * field. Every such failure is an InvalidValueException.
 */
public final class ValueBinder {

	private ValueBinder() {
		super();
	}

	/**
	 * A new instance of the type, built through its public constructor without parameters, with
	 * its fields bound from the values.
	 *
	 * @param rejectUnknown true when a value that no field binds is a failure, false when it is
	 * ignored
	 */
	public static <T> T bind(final Class<T> type, final Map<String, String> values, final boolean rejectUnknown) throws InvalidValueException {
		Assertions.assertNotNull("type", type);

		T result;
		Map<String, String> givenValues = values == null ? Collections.emptyMap() : values;
		Set<String> boundNames = new HashSet<>();

		try {
			result = type.getConstructor().newInstance();
		} catch(ReflectiveOperationException exception) {
			throw new FatalException(exception);
		}

		for(Field field : getValueFields(type)) {
			Value value = field.getAnnotation(Value.class);
			String text = givenValues.get(value.name());

			boundNames.add(value.name());

			if(text == null && StringUtilities.hasContent(value.defaultValue())) {
				text = value.defaultValue();
			}

			if(text != null) {
				setField(result, field, convert(field, value.name(), text));
			} else if(!value.optional()) {
				throw new InvalidValueException(value.name(), "required value is missing");
			}
		}

		if(rejectUnknown) {
			for(String name : givenValues.keySet()) {
				if(!boundNames.contains(name)) {
					throw new InvalidValueException(name, "unknown parameter");
				}
			}
		}

		return result;
	}

	private static List<Field> getValueFields(final Class<?> type) {
		List<Field> result = type.getSuperclass() == null ? new ArrayList<>() : getValueFields(type.getSuperclass());

		for(Field field : type.getDeclaredFields()) {
			if(field.isAnnotationPresent(Value.class) && !Modifier.isStatic(field.getModifiers())) {
				result.add(field);
			}
		}

		return result;
	}

	private static Object convert(final Field field, final String name, final String text) throws InvalidValueException {
		Object result;

		if(List.class.equals(field.getType())) {
			ListValidator validator = field.getAnnotation(ListValidator.class);
			Class<?> itemType = validator == null ? String.class : validator.itemType();
			List<Object> items = new ArrayList<>();

			if(!text.isEmpty()) {
				for(String item : text.split(",", -1)) {
					items.add(convert(itemType, name, item.trim(), null));
				}
			}

			result = items;
		} else {
			result = convert(field.getType(), name, text, field.getAnnotation(LocalDateTimeValidator.class));
		}

		validate(field, name, result);
		return result;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object convert(final Class<?> type, final String name, final String text, final LocalDateTimeValidator dateTimeValidator)
			throws InvalidValueException {
		try {
			if(String.class.equals(type)) {
				return text;
			} else if(int.class.equals(type) || Integer.class.equals(type)) {
				return Integer.valueOf(text);
			} else if(boolean.class.equals(type) || Boolean.class.equals(type)) {
				if(!"true".equalsIgnoreCase(text) && !"false".equalsIgnoreCase(text)) {
					throw new IllegalArgumentException(text);
				}

				return Boolean.valueOf(text);
			} else if(UUID.class.equals(type)) {
				return UUID.fromString(text);
			} else if(type.isEnum()) {
				return Enum.valueOf((Class) type, text);
			} else if(LocalDateTime.class.equals(type) && dateTimeValidator != null) {
				return LocalDateTime.parse(text, toFormatter(dateTimeValidator));
			}
		} catch(IllegalArgumentException | DateTimeParseException exception) {
			throw new InvalidValueException(name, "\"" + text + "\" is not a valid " + type.getSimpleName());
		}

		throw new UnsupportedTypeException(type);
	}

	/**
	 * The parser of the pattern; the time fields that the pattern leaves optional default to 0.
	 */
	private static DateTimeFormatter toFormatter(final LocalDateTimeValidator validator) {
		return new DateTimeFormatterBuilder()
				.appendPattern(validator.dateFormat())
				.parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
				.parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
				.parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
				.toFormatter();
	}

	private static void validate(final Field field, final String name, final Object value) throws InvalidValueException {
		IntegerValidator integerValidator = field.getAnnotation(IntegerValidator.class);
		StringValidator stringValidator = field.getAnnotation(StringValidator.class);

		if(integerValidator != null) {
			checkRange(name, "", (Integer) value, integerValidator.minValue(), integerValidator.maxValue());
		}

		if(stringValidator != null) {
			checkRange(name, "length ", ((String) value).length(), stringValidator.minLength(), stringValidator.maxLength());
		}
	}

	private static void checkRange(final String name, final String what, final int value, final int minimum, final int maximum) throws InvalidValueException {
		if(value < minimum) {
			throw new InvalidValueException(name, what + value + " is less than " + minimum);
		} else if(value > maximum) {
			throw new InvalidValueException(name, what + value + " is greater than " + maximum);
		}
	}

	private static void setField(final Object target, final Field field, final Object value) {
		try {
			field.setAccessible(true);
			field.set(target, value);
		} catch(IllegalAccessException exception) {
			throw new FatalException(exception);
		}
	}
}
