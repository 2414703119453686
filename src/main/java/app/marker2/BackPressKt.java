package app.marker2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;

import functional.Function1;
import app.reflect.Preconditions2;

public abstract class BackPressKt {
    public static final void onBackPressed(AppCompatActivity $this$onBackPressed, final Function1 action) {
        Preconditions2.checkNotNullParameter($this$onBackPressed, "<this>");
        Preconditions2.checkNotNullParameter(action, "action");
        OnBackPressedDispatcher onBackPressedDispatcher = $this$onBackPressed.getOnBackPressedDispatcher();
        Preconditions2.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // The activity is the lifecycle owner. The callback is active only while the activity is
        // at least started, and it is removed when the activity is destroyed.
        OnBackPressedDispatcherKt.addCallback$default(onBackPressedDispatcher, $this$onBackPressed, false, action, 2, null);
    }
}
