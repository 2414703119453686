/*
 * Declares an empty abstract class with no members or behavior.
 */
package identity;

public abstract class IdentityBase {
}
