/*
 * navigateBack casts the context to FragmentActivity, so any other context throws
 * ClassCastException. The pop runs asynchronously and does nothing on an empty back stack.
 */
package util;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Navigation between the fragments of one activity.
 */
public final class FragmentNavigator {

    private FragmentNavigator() {}

    /**
     * Goes back to the previous fragment of the given activity.
     */
    public static void navigateBack(Context context) {
        ((FragmentActivity) context).getSupportFragmentManager().popBackStack();
    }
}
