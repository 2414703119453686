/*
 * Inflates the card action layout into itself and lets a caller fill in the card image and name,
 * headline, description, background and buttons. The primary action button is set up by showButton
 * and then driven by startLoading, stopLoading, clearButton or resetButton. The headline,
 * description and close-button setters only ever make those views visible; only the card name is
 * hidden again, when it is null.
 */
package com.albedor.tpmw.card.app.presentation.cardaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cardui.CardActionBinding
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout
import app.marker2.ToolbarSetup
import ui.layout.SizeClass

/**
 * The [ConstraintLayout] implementation of the card action view.
 */
class TpmwCardActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passes this view as the parent, so the layout's views belong to it from construction on and
     * every setter can use binding at once.
     */
    private val binding = CardActionBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Runs once at construction and needs binding already set, which the property order above
        // ensures.
        ToolbarSetup.applyStatusBarPadding(binding.closeButton)

    }

    private fun invokeListener(onClick: () -> Unit, v: View) = onClick()

    /**
     * Clears the primary action button.
     */
    fun clearButton() {
        binding.actionButton.clear()
    }

    /**
     * Each call replaces the earlier click listener, as a view keeps only one.
     */
    fun showButton(text: String, onClick: () -> Unit) {
        binding.actionButton.isVisible = true
        binding.actionButton.setText(text)
        binding.actionButton.setOnClickListener {
            invokeListener(
                onClick,
                it,
            )
        }
    }

    /**
     * Resets the primary action button.
     */
    fun resetButton() {
        binding.actionButton.reset()
    }

    /**
     * The primary action button shows its progress and takes no clicks until [stopLoading].
     */
    fun startLoading() {
        binding.actionButton.startLoading()
    }

    fun stopLoading() {
        binding.actionButton.stopLoading()
    }

    /**
     * A null name hides the name label, while any non-null name, even empty, shows it; the image
     * is set either way.
     */
    fun setCardInfo(
        cardDesignUID: String,
        sizeClass: SizeClass,
        name: String?,
    ) {
        if (name == null) {
            binding.cardName.isVisible = false
        } else {
            binding.cardName.isVisible = true
            binding.cardName.text = name
        }
        binding.cardImage.setImage(cardDesignUID, sizeClass)
    }

    fun setSecondaryAction(listener: OnClickListener) {
        binding.closeButton.isVisible = true
        binding.closeButton.setOnClickListener(listener)
    }

    fun setDescription(description: String) {
        binding.description.isVisible = true
        binding.description.text = description

        // Only done here, so without a description the buttons are never tied to the scroll view.
        binding.buttonContainer.attachScrollView(binding.scrollView)
    }

    fun setHeadline(headline: String) {
        binding.headline.isVisible = true
        binding.headline.text = headline
    }

    fun setBackgroundImage(bitmapId: Int) {
        binding.headerBackground.setImageResource(bitmapId)
    }
}
