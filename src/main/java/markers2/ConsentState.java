/*
 * Four consent values; ordinal() and compareTo follow this declaration order.
 */
package markers2;

public enum ConsentState {
    ALWAYS, UNKNOWN, MAYBE, NEVER
}
