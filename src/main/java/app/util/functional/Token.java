package app.util.functional;

/**
 * A marker type parameterized by the type of its source.
 *
 * @param <I> Type of source of the token.
 */
public interface Token<I> {

}
