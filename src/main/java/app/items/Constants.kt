/*
 * Holds one shared fallback function, SidSdkSetup, typed loosely as Function1<*, *>.
 */
package app.items

interface Constants {
    companion object Placeholder {
        @JvmField
        val fallback: Function1<*, *> = SidSdkSetup
    }
}
