/*
 * Holds one card's details as a StateFlow. load moves the blocking read onto the dispatcher and
 * sets Loaded or Failed back on the caller's context.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import details.CardDetails
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory

/**
 * The model of the card details screen: reads one card through [loadCard] (the MWS card list,
 * which throws on failure) away from the main thread and publishes it in [state].
 * Written from its caller CardDetailsActivity.
 */
class CardDetailsViewModel(
    private val loadCard: (cardId: String) -> CardDetails,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val logger = LoggerFactory.getLogger(CardDetailsViewModel::class.java)

    sealed class State {
        object Loading : State()
        class Loaded(val details: CardDetails) : State()
        object Failed : State()
    }

    /**
     * Starts as Loading, so the screen shows progress before the first load ends.
     */
    private val mutableState = MutableStateFlow<State>(State.Loading)

    val state: StateFlow<State> = mutableState

    /**
     * Reads the card again; the screen calls it each time it is resumed, so a rename or a block
     * made meanwhile shows.
     */
    suspend fun load(cardId: String) {
        // A reload over details already shown keeps them until the new read ends, with no flash
        // back to Loading. From Failed it does pass through Loading: Failed, then Loading, then
        // Loaded.
        if (mutableState.value !is State.Loaded) {
            mutableState.value = State.Loading
        }
        mutableState.value = try {
            // Loaded does not override equals, so each new instance counts as different and the
            // flow emits again even for identical details.
            State.Loaded(withContext(dispatcher) { loadCard(cardId) })
        } catch (e: CancellationException) {
            // The screen left RESUMED: the load is given up, not failed.
            throw e
        } catch (e: Exception) {
            // With the exception as the last argument, SLF4J logs its stack trace after filling
            // the one placeholder.
            logger.error("Loading card {} failed", cardId, e)
            State.Failed
        }
    }
}
