package app.typing;

/**
 * Marker types parameterized by {@code T}.
 */
public interface TypeToken<T> {
    /**
     * Empty marker interfaces that only carry the type parameter.
     */
    interface Wrapper<T> { }

    interface Bound<T>    { }
}
