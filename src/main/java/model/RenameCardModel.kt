/*
 * rename() moves the state from any state other than Renaming to Renaming, and runs the given
 * function on the dispatcher inside the model's own scope. It then sets Renamed with the trimmed
 * name, or Failed when the function throws. Every state write uses LiveData's value setter, which
 * is allowed only on the main thread, so rename() must be called there.
 */
package model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory

/**
 * The model of the rename card screen: renames one card through [renameCard] (the MWS rename call,
 * which throws on failure) away from the main thread and tells the screen how it went in [state].
 * Written from its caller TpmwRenameCardActivity, its name and the screen's strings.
 */
class RenameCardModel(
    private val cardId: String,
    private val renameCard: (cardId: String, cardName: String) -> Unit,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val logger = LoggerFactory.getLogger(RenameCardModel::class.java)

    sealed class State {
        object Editing : State()
        object Renaming : State()
        // Carries the trimmed name that was sent. It is a plain class, so two Renamed states are
        // never equal.
        class Renamed(val cardName: String) : State()
        object Failed : State()
    }

    /**
     * Starts in Editing; the model never returns to this state.
     */
    private val mutableState = MutableLiveData<State>(State.Editing)

    val state: LiveData<State> = mutableState

    /** Runs the rename; cancelled with the model. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Renames the card to [cardName] without its surrounding blanks; a second call while one runs
     * is ignored.
     */
    fun rename(cardName: String) {
        // Compared with the Renaming object, so any other state, including Failed, allows a new
        // attempt.
        if (mutableState.value == State.Renaming) {
            return
        }
        // For example, "  Work  " is sent and reported as "Work", and a name made only of blanks
        // is sent as an empty string.
        val name = cardName.trim()
        // Set before launching, so a second call made right after sees Renaming and returns.
        mutableState.value = State.Renaming
        scope.launch {
            mutableState.value = try {
                // withContext suspends here while the dispatcher runs the call, then resumes on
                // the main thread to set the state.
                withContext(dispatcher) { renameCard(cardId, name) }
                State.Renamed(name)
            } catch (e: Exception) {
                logger.error("Renaming card {} failed", cardId, e)
                State.Failed
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
