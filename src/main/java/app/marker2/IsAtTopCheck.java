/*
 * Zero-argument function object that reports, on each call, whether the captured scroll view can
 * no longer scroll up, for ScrollElevation's elevation choice.
 */
package app.marker2;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Checks whether the scroll view has reached the top. */
final class IsAtTopCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final ViewGroup scrollView;

    IsAtTopCheck(ViewGroup viewGroup) {
        super(0);
        this.scrollView = viewGroup;
    }

    @Override
    public Boolean invoke() {

        return ScrollElevation.isAtTop(ScrollElevation.INSTANCE, this.scrollView);
    }
}
