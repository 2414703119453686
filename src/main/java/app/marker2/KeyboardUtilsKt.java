/*
 * Keyboard helpers built on the input method manager. They hide the keyboard from an activity's
 * focused view, show it for a focused view that matches a window token, or toggle it for a token.
 */
package app.marker2;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class KeyboardUtilsKt {

    public static void hideKeyboardFromActivity(Activity $this$hideKeyboardFromActivity) {
        // A null activity is ignored instead of causing a failure.
        if ($this$hideKeyboardFromActivity != null) {
            InputMethodManager imm = getInputMethodManager($this$hideKeyboardFromActivity);
            View currentFocusView = getCurrentFocusView($this$hideKeyboardFromActivity);
            // Nothing is hidden when there is no focused view or no input method manager.
            if (imm != null && currentFocusView != null) {
                imm.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
            }
        }
    }

    private static InputMethodManager getInputMethodManager(Context $this$inputMethodManager) {
        Object systemService = $this$inputMethodManager.getSystemService(Context.INPUT_METHOD_SERVICE);
        return (InputMethodManager) systemService;
    }

    private static View getCurrentFocusView(Activity $this$currentFocusView) {
        return $this$currentFocusView.getCurrentFocus();
    }

    /**
     * Shows the keyboard for the focused view of the window the token names (the context's
     * activity); unlike toggleKeyboard, a keyboard already shown stays shown.
     */
    public static void showKeyboard(Context $this$showKeyboard, IBinder windowToken) {
        // Only an Activity has a focused view to look up; any other context leads to no action.
        View focused = $this$showKeyboard instanceof Activity ? getCurrentFocusView((Activity) $this$showKeyboard) : null;
        // Example: if the token belongs to a different window than the focused view's, the call
        // does nothing.
        if (focused != null && focused.getWindowToken() == windowToken) {
            getInputMethodManager($this$showKeyboard).showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void toggleKeyboard(Context $this$toggleKeyboard, IBinder windowToken) {

        // Hides the keyboard for the given token if it is shown, and shows it if it is hidden.
        getInputMethodManager($this$toggleKeyboard).toggleSoftInputFromWindow(windowToken, 1, 1);
    }
}
