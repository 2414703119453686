package app.channel

import kotlinx.coroutines.CoroutineScope

/**
 * Scope of a producer coroutine: a [CoroutineScope] that is also a [ChannelCore].
 */
interface ChannelProducer<in E> : CoroutineScope, ChannelCore<E> {
    /**
     * The channel that this producer sends to.
     */
    val channel: ChannelCore<E>

}
