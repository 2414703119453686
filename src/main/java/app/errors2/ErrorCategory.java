/*
 * Declares no members; implementing it adds neither behaviour nor obligations.
 */
package app.errors2;

public interface ErrorCategory {
}
