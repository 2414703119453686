package app.channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ObsoleteCoroutinesApi

/**
 * A coroutine scope that also receives elements as a [ChannelReceiver].
 */
@ObsoleteCoroutinesApi
interface ChannelPipe<E> : CoroutineScope, ChannelReceiver<E> {

}
