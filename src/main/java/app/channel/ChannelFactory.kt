package app.channel

import app.sysprops.systemProp

/**
 * A channel that can both send and receive elements.
 */
interface ChannelFactory<E> : ChannelCore<E>, ChannelReceiver<E> {

    /**
     * This is evaluated once when the companion is loaded, so later property changes are ignored.
     */
    companion object DEFAULTS {
        // Read from a system property, defaulting to 64 and bounded to 1..Int.MAX_VALUE - 1.
        val defaultBuffer: Int = systemProp(
            "kotlinx.coroutines.channels.defaultBuffer",
            64,
            1,
            Int.MAX_VALUE - 1
        )

    }
}
