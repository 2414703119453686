package app.channel

import java.util.concurrent.CancellationException

/**
 * Receiver's end of a channel.
 *
 * See [ChannelCore] for the sending side.
 */
interface ChannelReceiver<out E> {
    fun cancel(cause: CancellationException?)

    fun poll(): E?
    suspend fun receive(): E
    /**
     * As an operator, this lets a for loop consume the received elements.
     */
    operator fun iterator(): ChannelIterator<E>
}
