/*
 * Static factory whose create returns a new EnumConverter with no members on each call, without
 * reading the given constants.
 */
package enums;

/**
 * Creates an {@link EnumConverter} over an enum's constants (its callers pass {@code values()}).
 */
public final class EnumConverters {

    private EnumConverters() {
    }

    public static <E extends Enum<E>> EnumConverter<E> create(E[] values) {
        return new EnumConverter<E>() {
        };
    }
}
