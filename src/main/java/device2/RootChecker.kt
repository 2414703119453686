/*
 * Exposes a single read-only isRooted flag for implementations to supply.
 */
package device2

interface RootChecker {
    val isRooted: Boolean
}
