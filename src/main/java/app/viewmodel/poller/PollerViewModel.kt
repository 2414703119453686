/*
 * Polls for pending business transactions only while its state flow has subscribers, and holds the
 * latest list there. Each start launches a job that wraps request.b() in a new PollingController
 * and copies each successful poll result into the state. Other results are ignored, so the last
 * good list stays. Losing subscribers cancels the job, and onStop and clear also empty the list.
 */
package app.viewmodel.poller

import app.lifecycle2.AppStateTracker
import app.logout.AuthenticationEvents
import app.polling.PollingController
import app.polling.PollingController.PollResult
import app.polling.PollingController.PollerConfig
import app.reset.AppListener
import app.support.collectBooleans
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class PollerViewModel(
    private val request: com.albedor.tpmw.mws.v2.businesstrx.a_2,
    pollerConfig: PollerConfig,
    applicationStateTracker: AppStateTracker,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : Stoppable, AppListener, AuthenticationEvents.Listener {

    /**
     * Current polling job; it stays null until the first subscriber arrives.
     */
    private var job: Job? = null

    /**
     * SupervisorJob keeps one failing child from cancelling the scope, so later subscriptions can
     * still launch polling.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    private val state = MutableStateFlow<List<PendingBusinessTrx>>(emptyList())

    init {
        // Starts polling while the list has subscribers and cancels it when the last one leaves.
        state.collectBooleans(scope) { started ->
            if (started) {
                job = scope.launch {
                    // A new controller is built on each start, so every subscription period polls
                    // with its own state.
                    val pollController = PollingController(pollerConfig, applicationStateTracker, dispatcher) {
                        request.b()
                    }
                    createFlow(pollController.pollState).collect { data ->
                        state.update { data }
                    }
                }
            } else {
                job?.cancel()
            }
        }
    }

    override fun onStop() {
        clear()
    }

    override fun clear() {
        job?.cancel()
        // Emptying the list drops results left over from the cancelled polling.
        state.update { emptyList() }
    }

    /**
     * Keeps only the successful poll results and maps them to their data.
     */
    private fun createFlow(s: Flow<PollResult<List<PendingBusinessTrx>>>) = s.filterIsInstance<PollResult.SuccessResult<List<PendingBusinessTrx>>>().map { it.data }
}
