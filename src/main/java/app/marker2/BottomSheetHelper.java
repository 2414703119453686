/*
 * Wraps a view's bottom-sheet behavior. The constructor turns dragging off, applies IME bottom
 * padding and moves the sheet to the state that hideSheet sets.
 */
package app.marker2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetHelper {
    private final BottomSheetBehavior behavior;

    public BottomSheetHelper(View bottomSheet) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        BottomSheetBehavior from = BottomSheetBehavior.from(bottomSheet);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.behavior = from;
        // With dragging off, the sheet moves only through code such as hideSheet.
        this.behavior.setDraggable(false);
        // Mask 1 replaces the passed flag with false, so setImePadding gets false.
        KeyboardKt.setImePaddingDefault(bottomSheet, false, 1, null);
        hideSheet();
    }

    public final void hideSheet() {
        this.behavior.setHideable(true);
        this.behavior.setState(5);
    }
}
