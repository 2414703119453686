/*
 * Exposes a read-only BiometricState that implementers must provide.
 */
package app.state

interface StateHolder {
    val state: BiometricState
}
