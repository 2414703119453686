package app.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.rating.check.ValmeVoChecker
import app.rating.check.RatingDecision

/**
 * ViewModel for handling in-app rating initiation and display.
 *
 * This ViewModel processes requests (like launching an in-app rating flow)
 * and launches the in-app rating pop up when a rating is desired.
 *
 * @param requestValmeVo Interactor responsible for determining if an in-app rating is "desired".
 * @param valmeVoLauncher Interactor responsible for launching in-app rating UI
 */
public class ValmeVoViewModel(
    private val requestValmeVo: ValmeVoChecker,
    private val valmeVoLauncher: ValmeVoLauncher,
) : ViewModel() {

    /**
     * Represents events that can be triggered in the ViewModel.
     */
    sealed class Event {
        /**
         * Event to launch the in-app rating dialog.
         *
         * @param activity A [WeakReference] to the activity used by the in-app rating launcher.
         */
        class ActivityEvent (
            val activity: WeakReference<*>,
        ) : Event()
    }

    /**
     * Handles incoming [Event]s to perform actions like launching in-app rating.
     *
     * It first asks [requestValmeVo] whether an in-app rating should be shown.
     * If the result is [RatingDecision.DESIRED], it triggers the launch of the actual in-app rating dialog.
     * For other decisions, no action is taken.
     *
     * @param event The [Event] to handle.
     */
    fun handleEvent(event: Event) {
        // Only ActivityEvent exists; adding an Event subtype needs a branch here, otherwise that
        // event is silently ignored.
        when (event) {
            is Event.ActivityEvent -> {
                // viewModelScope cancels this work when the ViewModel is cleared, so a pending
                // decision never launches UI afterwards.
                viewModelScope.launch {
                    // Determine if rating is desired
                    val desiredAction = requestValmeVo.decideRating()

                    // If desired, launch the rating flow
                    when (desiredAction) {
                        // Only DESIRED launches the rating flow; every other decision is ignored
                        // on purpose, so no fallback UI appears.
                        RatingDecision.DESIRED -> {
                            // The activity may already be collected by now, since the decision is
                            // awaited first; the launcher receives the weak reference itself and
                            // handles that case.
                            valmeVoLauncher.launch(event.activity)
                        }
                        else -> {} // do nothing
                    }
                }
            }

        }
    }
}
