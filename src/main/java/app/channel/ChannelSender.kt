/*
 * Declares an interface that adds nothing to ChannelCore beyond two annotations.
 */
package app.channel

import app.annotations3.ApiMarker
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ApiMarker
@ObsoleteCoroutinesApi
interface ChannelSender<E> : ChannelCore<E>
