/*
 * Holder's shared DEFAULT, built from DefaultsImpl, is a static field readable from Java.
 */
package app.singletons

interface Holders {
    interface Holder {
        companion object {
            @JvmField
            val DEFAULT: Holder = DefaultsImpl()
        }
    }
}
