/*
 * Lets the user edit a card's name and save it through a model that a subclass supplies. The card
 * id and current name come from the launching intent; the name fills an editable field, and the
 * save button passes the typed text to the model's rename. Each state the model reports is
 * rendered to show progress or an error and to lock input while renaming. On success the id and
 * new name are returned as the result and the screen closes. The model is made for the card id and
 * kept across configuration changes.
 */
package com.albedor.tpmw.card.app.presentation.rename.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import databinding.RenameCardBinding
import model.RenameCardModel

abstract class TpmwRenameCardActivity : AppCompatActivity() {

    /**
     * Read on first use; a launch without this extra throws IllegalStateException instead of
     * showing an empty screen.
     */
    private val cardId: String by lazy {
        intent.getStringExtra(CARD_ID_EXTRA) ?: throw IllegalStateException("Extra $CARD_ID_EXTRA is expected.")
    }

    private val cardName: String by lazy {
        intent.getStringExtra(CARD_NAME_EXTRA) ?: throw IllegalStateException("Extra $CARD_NAME_EXTRA is expected.")
    }

    private val binding: RenameCardBinding by lazy { RenameCardBinding.inflate(layoutInflater) }

    /**
     * The id is read here, outside the factory, so a missing extra still fails on first access
     * even when an already kept model is returned.
     */
    private val viewModel: RenameCardModel by lazy {
        val id = cardId
        // The model outlives configuration changes: the factory runs only when none is kept yet.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // cast checks the made model against the requested class, so a factory that returns
            // another type throws ClassCastException.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.cast(createViewModel().create(id))!!
        }).get(RenameCardModel::class.java)
    }

    /**
     * Makes the screen's model for a card id; subclasses give the model the MWS rename call.
     */
    fun interface RenameCardViewModel {
        fun create(cardId: String): RenameCardModel
    }

    /**
     * Called only from inside the factory, so it runs only when no model is kept yet, not on every
     * recreation of the activity.
     */
    abstract fun createViewModel(): RenameCardViewModel

    companion object {
        internal const val CARD_ID_EXTRA = "cardId"
        internal const val CARD_NAME_EXTRA = "cardName"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The save button is enabled only while the name holds more than blanks.
        binding.cardName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                binding.saveButton.isEnabled = !s.isNullOrBlank()
            }
        })
        // The name is set only on the first creation, so a recreated screen does not overwrite the
        // field with the name from the intent.
        if (savedInstanceState == null) {
            binding.cardName.setText(cardName)
        }
        // The text goes to the model exactly as typed, without trimming; the button can only be
        // pressed when it is not blank.
        binding.saveButton.setOnClickListener { viewModel.rename(binding.cardName.text.toString()) }
        viewModel.state.observe(this) { render(it) }
    }

    private fun render(state: RenameCardModel.State) {
        val renaming = state == RenameCardModel.State.Renaming
        binding.progress.visibility = if (renaming) View.VISIBLE else View.GONE
        binding.error.visibility = if (state == RenameCardModel.State.Failed) View.VISIBLE else View.GONE
        binding.cardName.isEnabled = !renaming
        // This repeats the watcher's rule, so when renaming ends the button comes back only if the
        // field still has non-blank text. For example, Failed with "Visa" in the field re-enables
        // it, but Failed with "  " does not.
        binding.saveButton.isEnabled = !renaming && !binding.cardName.text.isNullOrBlank()
        // Renaming and Failed are compared by equality, but Renamed is matched by type because it
        // carries the saved name.
        if (state is RenameCardModel.State.Renamed) {
            // The caller reads the new name from the result under the same key it passed it in.
            setResult(RESULT_OK, Intent().putExtra(CARD_ID_EXTRA, cardId).putExtra(CARD_NAME_EXTRA, state.cardName))
            finish()
        }
    }
}
