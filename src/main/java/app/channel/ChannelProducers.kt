package app.channel

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this producer's channel is closed or the caller is cancelled, then always runs [block].
 * Must be called from the producer coroutine's own context.
 */
suspend fun ChannelProducer<*>.awaitClose(block: () -> Unit) {
    // Any other caller gets an IllegalStateException, because the close handler belongs to this
    // producer's job.
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                // Closing the channel resumes the suspended caller; cancellation ends the wait by
                // throwing.
                cont.resume(Unit)
            }
        }
    } finally {
        // This runs after a normal close and also after cancellation.
        block.invoke()
    }
}

/**
 * Starts a producer coroutine in this scope and returns the channel that it sends to.
 */
fun <E> CoroutineScope.createChannel(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        onCompletion: ((Throwable?) -> Unit)? = null,
        block: suspend ChannelProducer<E>.() -> Unit
): ChannelReceiver<E> {
    val buffer = BufferFactory(capacity, onBufferOverflow)
    val coroutine = ProducerTask(newCoroutineContext(context), buffer)
    // The handler is registered before start, so even a block that finishes at once still reports
    // completion.
    if (onCompletion != null) coroutine.invokeOnCompletion(onCompletion)
    coroutine.start(start, coroutine, block)
    // The coroutine itself is the returned receiver.
    return coroutine
}
