/*
 * Turns a shared flow's subscriber count into has-subscribers changes delivered to a callback,
 * collected in the caller's scope.
 */
package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Reports to [action] whether this flow has subscribers, each time that changes. */
fun MutableSharedFlow<*>.collectBooleans(scope: CoroutineScope, action: suspend (Boolean) -> Unit) {
    val source = subscriptionCount
    flow<Boolean> {
        // Counts 0, 1, 2, 0 map to false, true, true, false; distinctUntilChanged then passes
        // false, true, false.
        source.collect(PositiveCountCollector(this))
    }
        .distinctUntilChanged()
        .onEach { action(it) }
        .launchIn(scope)
}

private class PositiveCountCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // A count above zero means at least one subscriber.
        downstream.emit(value.toInt() > 0)
    }
}
