/*
 * A CardView inflates its layout binding and attaches it to itself, then init sets defaults: an
 * info icon, empty text and the theme's warning colours. The public setters then replace the icon,
 * text or colours on the inflated child views.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.auth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import app.auth.binding.AuthWarningCardViewBinding
import com.albedor.tpmw.threeds.auth.ui.R
import theme.ThemeColors

/**
 * Card that displays a warning message with an icon.
 */
class AuthWarningCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding =
        AuthWarningCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The colour goes to the inner container rather than the card itself, so callers tint the
     * visible content area.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        binding.container.setBackgroundColor(color)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }

    /**
     * One colour is applied to both the message text and the icon tint, keeping them matched on
     * the background.
     */
    fun setOnBackgroundColor(@ColorInt color: Int) {
        binding.message.setTextColor(color)
        binding.icon.setColorFilter(color)
    }

    fun setText(message: String) {
        binding.message.text = message
    }

    /**
     * Kotlin runs initializers in declaration order, so binding is already inflated when these
     * setters run.
     */
    init {
        setIcon(R.drawable.tpmw_ic_info)
        setText("")
        setBackgroundColor(ThemeColors.colorWarning(context))
        setOnBackgroundColor(ThemeColors.colorOnWarning(context))
    }
}
