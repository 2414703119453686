package app.errors2;

/**
 * Abstract type with no members.
 */
public abstract class ErrorPolicy {
}
