/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package app.auth4;

public abstract class AuthBase {
}
