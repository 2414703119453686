package app.channel

/**
 * Sending side of a channel.
 */
interface ChannelCore<in E> {

    /**
     * Registers [handler] to be invoked when the channel is closed.
     */
    fun invokeOnClose(handler: (Throwable?) -> Unit)

    /**
     * Closes this channel with an optional [cause].
     */
    fun close(cause: Throwable? = null): Boolean

    /**
     * Tries to send [element] without suspending.
     */
    fun offer(element: E): Any?

    /**
     * Sends [element] to this channel, suspending while it cannot be accepted.
     */
    suspend fun send(element: E)

    val isClosedForSend: Boolean

}
