package app.cardaction

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import verify.presenter.lazyViewModel
import app.viewmodel.ViewModelBase
import com.albedor.tpmw.card.app.presentation.cardaction.TpmwCardActionView
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import ui.layout.SizeClass

/**
 * Shared logic base class for activities that show a [TpmwCardActionView].
 */
abstract class CardActionActivity : AppCompatActivity() {
    private val logger: Logger = LoggerFactory.getLogger(this::class.java)
    /**
     * Fails fast when the launching intent omits the "cardId" extra, naming the expected key.
     */
    protected val cardId: String by lazy { checkNotNull(intent.getStringExtra("cardId")) { "Card Id was not provided using the key: cardId" } }
    private val cardActionView: TpmwCardActionView by lazy { TpmwCardActionView(this) }
    private val viewModel: Lazy<ViewModelBase> = lazyViewModel()
    /**
     * Gates the back-press callback; starts true so back closes the screen.
     */
    private var canFinish = true

    fun interface  ActionListener {
        fun onAction(context: Context)
    }

    companion object {
    }

    /**
     * Always returns null; callers get nothing back from the view model (its cast of the view model
     * was a compiler helper whose result nothing read).
     */
    private fun releaseSession(): ViewModelBase? {
        return null
    }

    /**
     * Shows the screen's content: the action button shows its text again and back closes the
     * screen again.
     */
    protected fun showContent() {
        canFinish = true
        cardActionView.resetButton()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    /**
     * Resolves the string resource, then defers to showAction so both paths share one listener
     * bridge.
     */
    protected fun showActionResource(@StringRes actionRes: Int, listener: ActionListener) {
        val action = getString(actionRes)
        showAction(action, listener)
    }

    protected fun showAction(text: String, listener: ActionListener) {
        cardActionView.showButton(text) { listener.onAction(this) }
    }

    protected fun showDescriptionResource(@StringRes descriptionRes: Int) {
        val description = getString(descriptionRes)
        showDescription(description)
    }

    protected fun showDescription(description: String) {
        cardActionView.setDescription(description)
    }

    protected fun showHeadlineResource(@StringRes headlineRes: Int) {
        val headline = getString(headlineRes)
        showHeadline(headline)
    }

    protected fun showHeadline(headline: String) {
        cardActionView.setHeadline(headline)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 is MATCH_PARENT, so the card view fills the window both ways.
        setContentView(cardActionView, ConstraintLayout.LayoutParams(-1, -1))
        cardActionView.setCardInfo(cardId, SizeClass.LARGE, null)
        cardActionView.setSecondaryAction { onCloseClicked(it) }
        // Runs on every return to STARTED; the view model has no state to follow (the compiler
        // left a throw for the unreachable collection), so the block ends after releaseSession.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) {
            releaseSession()
        } }

        // Back presses are consumed here; while canFinish is false nothing happens instead of the
        // default close.
        onBackPressedDispatcher.addCallback(this) {
            if(canFinish) {
                finish()
            }
        }
    }
}
