/*
 * Drops two views' elevation to zero at the ends of a scroll view's range and restores it
 * everywhere else. bindScrollElevation installs a scroll listener and, for each non-null view, a
 * global layout listener. Both paths call applyElevation with a check that reads the scroll view's
 * position at that moment. The bottom view is flattened at the top of the range and the top view
 * at the bottom.
 */
package app.marker2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/** Sets the elevation of a view to zero if the bound scroll view reached the top or bottom positions. */
public final class ScrollElevation {
    /**
     * Singleton instance through which the static entry points reach the private checks.
     */
    public static final ScrollElevation INSTANCE = new ScrollElevation();

    private ScrollElevation() {
    }

    /**
     * canScrollVertically(1) is false when no more content lies below, including when the content
     * fits without scrolling.
     */
    private boolean isBottomReached(final ViewGroup scrollView) {
        return !scrollView.canScrollVertically(1);
    }

    /**
     * Static accessors through which IsAtBottomCheck and IsAtTopCheck reach the private checks.
     */
    public static final boolean isAtBottom(ScrollElevation $this, ViewGroup scrollView) {
        return $this.isBottomReached(scrollView);
    }

    public static final boolean isAtTop(ScrollElevation $this, ViewGroup scrollView) {
        return $this.isTopReached(scrollView);
    }

    private boolean isTopReached(ViewGroup scrollView) {
        // Direction -1 asks about scrolling up, so false means the top is showing.
        return !scrollView.canScrollVertically(-1);
    }

    /**
     * The check runs at call time, so the result reflects the current scroll position rather than
     * an earlier one.
     */
    private void applyElevation(Function0<Boolean> shouldClearElevation, View view, float elevation) {
        if (shouldClearElevation.invoke()) {
            view.setElevation(0.0F);
        } else {
            view.setElevation(elevation);
        }
    }

    /**
     * Observes the given scrollView.
     *
     * @param topView    This topView's elevation is set to zero if the scrollView has reached the bottom.
     * @param bottomView This bottomView's elevation is set to zero if the scrollView has reached the top.
     */
    public static final void bindScrollElevation(final View bottomView, final View topView,
            final ViewGroup scrollView, final float elevation) {
        // Only scrollView must be non-null; a null bottomView or topView simply gets no handling.
        Intrinsics.checkNotNullParameter(scrollView, "scrollView");
        // Replaces any earlier scroll-change listener on the scroll view.
        scrollView.setOnScrollChangeListener(new ViewGroup.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ScrollElevation.onScrollChanged(bottomView, elevation, topView, scrollView,v,scrollX,scrollY,oldScrollX,oldScrollY);
            }
        });
        // Layout listeners set the elevation before any scrolling happens and again whenever a
        // layout pass runs, for example after the content size changes.
        if (bottomView != null) {
            INSTANCE.observeLayout(new Function0<Boolean>() {
                @Override
                public Boolean invoke() {
                    return isAtTop(ScrollElevation.INSTANCE,scrollView);
                }
            }, bottomView, elevation);
        }
        if (topView != null) {
            INSTANCE.observeLayout(new Function0<Boolean>() {
                @Override
                public Boolean invoke() {
                    return isAtBottom(ScrollElevation.INSTANCE,scrollView);
                }
            }, topView, elevation);
        }
    }

    /**
     * Scroll offsets are ignored, and positions are read again from the scroll view. Example:
     * content shorter than the scroll view makes both checks true, so both views get 0 elevation.
     */
    private static void onScrollChanged(View bottomView, float elevation, View topView, ViewGroup scrollView,View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Intrinsics.checkNotNullParameter(scrollView, "$scrollView");
        if(bottomView != null) {
            INSTANCE.applyElevation(new IsAtTopCheck(scrollView), bottomView, elevation);
        }
        if(topView != null) {
            INSTANCE.applyElevation(new IsAtBottomCheck(scrollView), topView, elevation);
        }
    }

    /**
     * Listens on the given view's tree, so any layout pass in that tree applies the elevation
     * again.
     */
    private void observeLayout(final Function0<Boolean> shouldClearElevation, final View view, final float elevation) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayoutChanged(shouldClearElevation,view,elevation);
            }
        });
    }

    private static void onLayoutChanged(Function0<Boolean> shouldClearElevation, View view, float elevation) {
        Intrinsics.checkNotNullParameter(shouldClearElevation, "$shouldClearElevation");
        Intrinsics.checkNotNullParameter(view, "$view");
        INSTANCE.applyElevation(shouldClearElevation, view, elevation);
    }

}
