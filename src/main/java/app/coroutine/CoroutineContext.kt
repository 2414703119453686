/*
 * Defines keyed lookup, key removal and fold for contexts, with plus merging two contexts. An
 * element is itself a one-entry context. Plus builds CombinedContext chains in which each key
 * occurs once and any ContinuationInterceptor is placed last.
 */
package app.coroutine

import app.annotations3.StableMarker

@StableMarker
interface CoroutineContext {

    operator fun plus(context: CoroutineContext): CoroutineContext {
        // Adding the empty context returns this unchanged.
        return if (context !== EmptyCoroutineContext)
            context.fold(this, { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) element else {
                    // the interceptor is always moved to the end of the combined context
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) CombinedContext(removed, element) else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            })
        else this
    }

    operator fun <E : CoroutineContextElement> get(key: CoroutineContextKey<E>): E?

    fun minusKey(key: CoroutineContextKey<*>): CoroutineContext

    fun <R> fold(initial: R, operation: (R, CoroutineContextElement) -> R): R

    interface CoroutineContextKey<E : CoroutineContextElement>

    interface CoroutineContextElement : CoroutineContext {

        val key: CoroutineContextKey<*>

        /**
         * A lone element answers only for its own key.
         */
        override operator fun <E : CoroutineContextElement> get(key: CoroutineContextKey<E>): E? {
            @Suppress("UNCHECKED_CAST")
            return if (this.key == key) this as E else null
        }

        override fun <R> fold(initial: R, operation: (R, CoroutineContextElement) -> R): R {
            return operation(initial, this)
        }

        override fun minusKey(key: CoroutineContextKey<*>): CoroutineContext {
            return if (this.key == key) EmptyCoroutineContext else this
        }
    }
}
