package com.albedor.tpmw.card.app.presentation.carddetails

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cardui.CardDetailsBinding
import com.albedor.tpmw.card.app.R
import details.CardDetails
import verify.presenter.lazyViewModel
import app.marker2.ToolbarSetup
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import viewmodel.CardDetailsViewModel

/**
 * An abstract root implementation of the card details screen.
 */
abstract class CardDetailsActivity : AppCompatActivity() {

    /**
     * Obtains the card ID of the card to show the details for. Fails if the card ID cannot be obtained from the intent.
     */
    private val cardId: String by lazy {
        // Read on first access. A missing extra throws IllegalStateException and names the key.
        intent.getStringExtra(cardIdExtraKey)
            ?: error("Card Id was not provided using key: $cardIdExtraKey")
    }
    /**
     * The logger to be used in the activity.
     */
    private val logger = LoggerFactory.getLogger(javaClass)
    /**
     * The view model of the screen.
     */
    private val viewModel: CardDetailsViewModel by lazyViewModel()
    /**
     * The parent view binding of the Card Details screen.
     */
    private val binding by lazy { CardDetailsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the toolbar from the binding is used as the action
        // bar.
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Navigation from the toolbar only finishes this activity.
        binding.toolbar.setNavigationOnClickListener { finish() }
        ToolbarSetup.applyStatusBarPadding(binding.toolbar)

        lifecycleScope.launch {
            // The block is started each time the screen reaches RESUMED and is cancelled when it
            // leaves that state.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The card is read again on every resume, so changes made meanwhile show.
                launch { viewModel.state.collect { render(it) } }
                viewModel.load(cardId)
            }
        }
    }

    private fun render(state: CardDetailsViewModel.State) {
        binding.progressBar.visibility = if (state == CardDetailsViewModel.State.Loading) View.VISIBLE else View.GONE
        if (state is CardDetailsViewModel.State.Loaded) {
            showDetails(state.details)
        } else if (state == CardDetailsViewModel.State.Failed) {
            logger.warn("Card details of {} could not be shown", cardId)
        }
    }

    /**
     * Names the card image after the card and shows one row per detail the card has.
     */
    private fun showDetails(details: CardDetails) {
        binding.cardImage.contentDescription = details.name
        val rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        details.panSuffix?.let { rows.addView(row(R.string.card_details_cardNumber, "\u2022\u2022\u2022\u2022 $it")) }
        details.expiry?.let { rows.addView(row(R.string.card_details_cardExpiryTitle, it)) }
        details.scheme?.let { rows.addView(row(R.string.card_details_cardSchemeTitle, it)) }
        details.state?.let { rows.addView(row(R.string.card_details_cardStateTitle, it)) }
        binding.cardDetailsContainer.removeAllViews()
        binding.cardDetailsContainer.addView(rows)
    }

    private fun row(titleRes: Int, value: String): TextView =
        TextView(this).apply { text = getString(titleRes) + ": " + value }

    companion object {
        /**
         * The extra key for the card id in the intent.
         * The [cardId] is retrieved from the intent extras with this key.
         */
        protected val cardIdExtraKey: String =
            "cardId"
    }
}
