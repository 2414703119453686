package app.coroutine

import app.annotations3.StableMarker
import kotlin.coroutines.Continuation

/**
 * Context element that intercepts continuations.
 */
@StableMarker
interface ContinuationInterceptor : CoroutineContext.CoroutineContextElement {

    /**
     * Key of this element in a context.
     */
    companion object Key : CoroutineContext.CoroutineContextKey<ContinuationInterceptor>

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    fun releaseInterceptedContinuation(continuation: Continuation<*>)

    override operator fun <E : CoroutineContext.CoroutineContextElement> get(key: CoroutineContext.CoroutineContextKey<E>): E? {
        // a sub-key matches only if this element can be cast to the key's type
        if (key is AbstractCoroutineContextKey<*, *>) {
            @Suppress("UNCHECKED_CAST")
            return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
        }
        @Suppress("UNCHECKED_CAST")
        return if (Key === key) this as E else null
    }

    override fun minusKey(key: CoroutineContext.CoroutineContextKey<*>): CoroutineContext {
        if (key is AbstractCoroutineContextKey<*, *>) {
            // Removed only when the sub-key covers this key and the cast succeeds, mirroring get.
            return if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
        }
        return if (Key === key) EmptyCoroutineContext else this
    }
}
