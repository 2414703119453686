/*
 * Read-only contract exposing a value of T and a separate boolean presence check.
 */
package app.annotations3

public interface Lazy<T> {
    val value: T

    fun isPresent(): Boolean
}
