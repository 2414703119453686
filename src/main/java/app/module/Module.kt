/*
 * Declares a public, empty interface with no members to implement.
 */
package app.module

public interface Module {
}
