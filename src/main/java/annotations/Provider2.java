/*
 * Declares a generic provider whose single get method returns an untyped Object.
 */
package annotations;

public interface Provider2<T> {
    Object get();
}
