package app.channel

/**
 * Iterates over the elements received from a channel.
 */
interface ChannelIterator<out E> {

    /**
     * hasNext may suspend while waiting; next itself never suspends.
     */
    suspend fun hasNext(): Boolean

    operator fun next(): E

}
