/*
 * Registers a back-press handler on an activity; the handler is enabled from the start and bound
 * to the activity's lifecycle.
 */
package app.marker2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackPressKt {
    public static final void onBackPressed(AppCompatActivity $this$onBackPressed, final Function1 action) {
        Intrinsics.checkNotNullParameter($this$onBackPressed, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        OnBackPressedDispatcher onBackPressedDispatcher = $this$onBackPressed.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // The activity is the lifecycle owner, so the callback is removed when it is destroyed.
        // The action receives the callback itself and can disable it to let back presses fall
        // through.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, $this$onBackPressed, true, action);
    }
}
