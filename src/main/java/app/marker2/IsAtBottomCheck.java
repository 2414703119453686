/*
 * Zero-argument function object that reports, on each call, whether the captured scroll view can
 * no longer scroll down; ScrollElevation uses it to choose an elevation.
 */
package app.marker2;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Checks whether the scroll view has reached the bottom. */
final class IsAtBottomCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final ViewGroup scrollView;

    IsAtBottomCheck(ViewGroup scrollView) {
        super(0);
        this.scrollView = scrollView;
    }

    @Override
    public Boolean invoke() {
        return ScrollElevation.isAtBottom(ScrollElevation.INSTANCE, this.scrollView);
    }
}
