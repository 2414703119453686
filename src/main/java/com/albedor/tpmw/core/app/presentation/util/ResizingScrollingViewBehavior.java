/*
 * Measures a CoordinatorLayout child whose height is match_parent so that it fills the space below
 * an AppBarLayout it depends on, plus the distance that app bar can scroll away. onMeasureChild
 * finds the app bar among the child's dependencies with findAppBarLayout. Once the app bar has
 * been laid out, it hands an AT_MOST height spec to the parent for measuring. In every other case
 * it returns false, so the CoordinatorLayout measures the child its default way.
 */
package com.albedor.tpmw.core.app.presentation.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;
import java.util.List;

/**
 * A view behaviour for a scrolling content, which automatically resizes following
 * {@link com.google.android.material.appbar.AppBarLayout} 's height.
 */
public class ResizingScrollingViewBehavior extends com.google.android.material.appbar.AppBarLayout.ScrollingViewBehavior {

    public ResizingScrollingViewBehavior(final Context context,
                                         final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onMeasureChild(final CoordinatorLayout parent,
                             final View child,
                             final int parentWidthMeasureSpec,
                             final int widthUsed,
                             final int parentHeightMeasureSpec,
                             final int heightUsed) {
        final boolean handled;
        final ViewGroup.LayoutParams lp = child.getLayoutParams();
        // Only match_parent children are resized; fixed or wrap_content heights fall through to
        // default measuring.
        if (lp.height == CoordinatorLayout.LayoutParams.MATCH_PARENT) {
            final List<View> dependencies = parent.getDependencies(child);
            if (dependencies.isEmpty()) {
                return false;
            }
            final AppBarLayout appBar = findAppBarLayout(dependencies);
            // The app bar must have been laid out so that its measured height and scroll range
            // reflect its content; until then the parent measures the child itself.
            if ((appBar != null) && ViewCompat.isLaidOut(appBar)) {
                if (ViewCompat.getFitsSystemWindows(appBar)) {
                    child.setFitsSystemWindows(true);
                }
                // For a 2000 px parent, a 300 px app bar and a scroll range of 200, the spec
                // allows at most 2000 - 300 + 200 = 1900 px.
                final int totalScrollRange = appBar.getTotalScrollRange();
                // Available height below the app bar, extended by the part of the app bar that can scroll away
                final int height = View.MeasureSpec.makeMeasureSpec(
                        View.MeasureSpec.getSize(parentHeightMeasureSpec) - appBar.getMeasuredHeight() + totalScrollRange,
                        View.MeasureSpec.AT_MOST);
                // Now let the CoordinatorLayout do its thing
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, height, heightUsed);
                handled = true;
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        return handled;
    }


    /**
     * @return the {@link com.google.android.material.appbar.AppBarLayout} from a list of {@code views}.
     */
    private static AppBarLayout findAppBarLayout(final List<View> views) {
        // Returns the first AppBarLayout in list order, or null when the list holds none.
        final Iterator<View> iterator = views.iterator();
        while (iterator.hasNext()) {
            final View view = iterator.next();
            if (view instanceof AppBarLayout) {
                return (AppBarLayout) view;
            }
        }

        // We didn't find one
        return null;
    }
}
