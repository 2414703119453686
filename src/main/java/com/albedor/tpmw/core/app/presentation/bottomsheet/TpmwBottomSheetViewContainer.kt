/*
 * Inflates a fixed bottom-sheet layout into this ConstraintLayout and wraps the NestedScrollView
 * found in it with BottomSheetHelper. It also tints the background frame with the styled
 * backgroundColor attribute. After setup, every child added to the container is put into the
 * scroll view instead of the container.
 */
package com.albedor.tpmw.core.app.presentation.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.marker2.BottomSheetHelper
import com.albedor.tpmw.core.app.presentation.R

class TpmwBottomSheetViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var bottomSheetBehaviorView: NestedScrollView

    private val behavior: BottomSheetHelper

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with this as the root calls addView before bottomSheetBehaviorView is set, so
        // the layout's own views stay in the container itself through super.addView.
        val v = inflater.inflate(R.layout.tpmw_bottom_sheet_view_container, this)

        // The !! throws here if the inflated layout has no view with this id.
        bottomSheetBehaviorView = v.findViewById<NestedScrollView>(R.id.bottom_sheet_behaviour_view)!!
        behavior = BottomSheetHelper(bottomSheetBehaviorView)

        // Apply App Style
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TpmwBottomSheetViewContainer, 0, 0)
        // If the attribute is not set, the color falls back to 0, which is fully transparent ARGB.
        val backgroundColor =
            typedArray.getColor(R.styleable.TpmwBottomSheetViewContainer_backgroundColor, 0)
        typedArray.recycle()
        // In the constructor the view has no parent yet, so rootView is this container; ?. skips
        // the tint if the frame id is missing.
        rootView.findViewById<FrameLayout>(R.id.bottom_sheet_background)
            ?.setBackgroundColor(backgroundColor)
    }

    /**
     * ViewGroup's other addView overloads route through this one, so children declared in XML and
     * children added in code both pass here.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Children are placed inside the scroll view once it has been inflated
        if (::bottomSheetBehaviorView.isInitialized) {
            bottomSheetBehaviorView.addView(child, index, params)
        } else {
            // This branch is only reached during the inflate in init.
            super.addView(child, index, params)
        }
    }
}
