/*
 * Single predicate deciding whether a given text is accepted or rejected.
 */
package contracts;

public interface StringFilter {
    boolean accepts(String text);
}
