/*
 * Empty abstract base class with no members or behaviour.
 */
package crypto.jwe;

public abstract class JweBase {
}
