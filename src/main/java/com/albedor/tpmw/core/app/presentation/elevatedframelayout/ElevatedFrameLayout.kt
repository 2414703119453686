/*
 * Ties the elevation of the frame and an optional app bar to the scroll state of a
 * NestedScrollView. The attach methods register a scroll listener and a global layout listener,
 * and both call updateElevation. That method sorts the position into bottom, top or middle and
 * sets both elevations from one dimension. An attach method must be called first, since every
 * check reads scrollView.
 */
package com.albedor.tpmw.core.app.presentation.elevatedframelayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.albedor.tpmw.core.app.presentation.R

/**
 * This class adjusts the elevation of the frame layout and an optional app bar to the scroll position
 * of an attached nested scroll view.
 * The frame layout has no elevation when the scroll view is scrolled to the bottom and the
 * tpmw_spacing_4 elevation otherwise.
 */
class ElevatedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This is only assigned by attachScrollViewWithAppBar, and the listeners that read it exist
     * only after that call.
     */
    private lateinit var scrollView: NestedScrollView
    private var appBarLayout: AppBarLayout? = null

    fun attachScrollView(scrollView: NestedScrollView) {
        attachScrollViewWithAppBar(scrollView, null)
    }

    fun attachScrollViewWithAppBar(
        scrollView: NestedScrollView,
        appBarLayout: AppBarLayout? = null
    ) {
        this.scrollView = scrollView
        this.appBarLayout = appBarLayout
        // This replaces any scroll listener already set on that scroll view.
        scrollView.setOnScrollChangeListener(ScrollChangeListener())
        // This sets the first elevation once sizes are known, before any scroll happens.
        this.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener())
    }

    private fun updateElevation() {
        // The dimension is resolved in pixels on every call.
        val elevation4dp = context.resources.getDimension(R.dimen.tpmw_spacing_4)
        // Bottom is checked before top, so content that fits is treated as bottom. For example,
        // child bottom 500, height 800 and scrollY 0 give a flat frame, and the app bar is not
        // raised because nothing can scroll.
        if (isScrolledToBottom()) {
            elevation = 0f
            setAppBarElevation(elevation4dp)
        } else if (isScrolledToTop()) {
            elevation = elevation4dp
            appBarLayout?.elevation = 0f
        } else {
            setAppBarElevation(elevation4dp)
            elevation = elevation4dp
        }
    }

    private fun setAppBarElevation(elevation4dp: Float) {
        // The app bar is only raised when the content is taller than the viewport, so short
        // content keeps it at its current elevation.
        if (isScrollable()) {
            appBarLayout?.elevation = elevation4dp
        }
    }

    private fun isScrollable(): Boolean {
        // This requires the scroll view to have a child at index 0.
        val contentHeight = scrollView.getChildAt(0).height
        val scrollViewHeight = scrollView.height
        // Example: content 1000 with padding 16 and 16 against height 800 gives 800 < 1032, so it
        // is scrollable.
        return scrollViewHeight < contentHeight + scrollView.paddingTop + scrollView.paddingBottom
    }

    private fun isScrolledToBottom(): Boolean {
        val contentHeight = scrollView.getChildAt(0).bottom
        val scrollViewHeight = scrollView.height
        // Example: child bottom 1016, height 800 and scrollY 216 give 0, so it counts as the
        // bottom.
        return (contentHeight - (scrollViewHeight + scrollView.scrollY)) <= 0
    }

    private fun isScrolledToTop(): Boolean {
        return scrollView.scrollY == 0
    }

    private inner class ScrollChangeListener : NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(
            view: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // Every position change recomputes the state, whatever the deltas are.
            updateElevation()
        }

    }

    private inner class GlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            updateElevation()
            // The listener unregisters itself through the scroll view's tree observer after
            // running; later updates come from scroll events.
            scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
