/*
 * Exposes back presses as one-shot events on a hot flow; the view model keeps no other state.
 */
package app.viewmodel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Passes a back press on to the screen that collects [backIntercept]: each [onBackPressed] emits
 * one event. Written from its caller ThreeDsCardRegistrationActivity.
 */
class BackInterceptViewModel : ViewModelBase() {

    /**
     * One extra buffer slot with DROP_OLDEST lets tryEmit always succeed; with no collector the
     * press is lost, and a slow collector sees only the latest unread one.
     */
    private val backPresses = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The back presses, as they happen; none is replayed to a later collector. */
    val backIntercept: SharedFlow<Unit> = backPresses.asSharedFlow()

    fun onBackPressed() {
        backPresses.tryEmit(Unit)
    }
}
