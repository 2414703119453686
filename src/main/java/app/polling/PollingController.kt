/*
 * Runs a suspend action repeatedly at a fixed interval and publishes each outcome to a replaying
 * shared flow. Polling starts when the flow gains subscribers, then follows app-state changes,
 * running only in the foreground while someone is subscribed. Every start and stop runs on a
 * one-at-a-time view of the dispatcher, so only one coroutine at a time reads and replaces
 * pollJob.
 */
package app.polling

import app.lifecycle2.AppStateTracker
import app.errors2.ControlledException
import app.errors2.CoreError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.support.collectBooleans

/**
 * Starts/stops the periodic polling based on whether the app is in the foreground
 * and [pollState] has subscribers.
 */
class PollingController(
        private val pollerConfig: PollerConfig,
        private val applicationStateTracker: AppStateTracker,
        dispatcher: CoroutineDispatcher,
        private val action: suspend () -> Any?) : AppStateTracker.Listener {

    /**
     * Configuration for a [PollingController].
     */
    data class PollerConfig(val pollingInterval: Long)

    /**
     * Possible results of a poll operation.
     */
    sealed class PollResult {
        /**
         * The result of a successful poll.
         */
        data class Success(val data: Any?) : PollResult()

        /**
         * The result of a failed poll.
         */
        data class Error(val exception: ControlledException) : PollResult()
    }

    /**
     * Built from the constructor parameter, so poll jobs run on the full dispatcher; SupervisorJob
     * keeps one failed child from cancelling the scope.
     */
    private val pollScope = CoroutineScope(dispatcher + SupervisorJob())
    /**
     * Parallelism of one serializes cancelPoll and launchPoll; inside them, dispatcher names this
     * property rather than the parameter.
     */
    private val dispatcher = dispatcher.limitedParallelism(1)
    private var pollJob: Job? = null
    /**
     * One replayed value gives new subscribers the latest result, and DROP_OLDEST means tryEmit
     * never fails for lack of space.
     */
    private val pollStateFlow: MutableSharedFlow<PollResult> = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val pollState: SharedFlow<PollResult>
        get() = pollStateFlow

    init {
        // True registers for app-state changes and starts polling; false unregisters and cancels
        // the running loop.
        pollStateFlow.collectBooleans(pollScope) { hasSubscribers ->
            if (hasSubscribers) {
                applicationStateTracker.addObserver(this@PollingController)
                launchPoll()
            } else {
                applicationStateTracker.removeObserver(this@PollingController)
                cancelPoll()
            }
        }
    }

    override fun onStateChanged() {
        pollScope.launch {
            // Re-checked on each state change: polling restarts only in the foreground with at
            // least one subscriber; otherwise the current job is cancelled.
            if (applicationStateTracker.isInState(AppStateTracker.AppState.APP_IN_FOREGROUND) &&
                    pollStateFlow.subscriptionCount.value > 0) {
                launchPoll()
            } else {
                cancelPoll()
            }
        }
    }

    private suspend fun cancelPoll() = withContext(dispatcher) {
        pollJob?.cancel()
    }

    private suspend fun launchPoll() {
        withContext(dispatcher) {
            // cancelAndJoin suspends and frees the serialized dispatcher, so another call may
            // replace pollJob meanwhile; the loop repeats until the joined job is still current,
            // e.g. after joining A and finding B set, it cancels and joins B.
            while (true) {
                val previous = pollJob ?: break
                previous.cancelAndJoin()
                if (pollJob === previous) break
            }

            pollJob = pollScope.launch {
                while (isActive) {
                    try {
                        // Do the action and post the result.
                        pollStateFlow.tryEmit(PollResult.Success(action.invoke()))
                    } catch (e: ControlledException) {
                        // The action threw a controlled error. Post it.
                        pollStateFlow.tryEmit(PollResult.Error(e))
                    } catch (ce: kotlinx.coroutines.CancellationException) {
                        // Not rethrown; the delay below throws once this job is cancelled.
                    } catch (e: Exception) {
                        // Any other failure is wrapped as a ControlledException with the original
                        // as cause, so the loop keeps polling instead of ending.
                        pollStateFlow.tryEmit(
                                PollResult.Error(
                                        ControlledException.builder(CoreError.FACTORY.customError("75d9af9e"))
                                                .setMessage("An exception occurred while polling.")
                                                .setCause(e)
                                                .build())
                        )
                    }

                    // Wait a bit before polling again.
                    delay(pollerConfig.pollingInterval)
                }
            }
        }
    }
}
