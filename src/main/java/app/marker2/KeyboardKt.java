/*
 * Keyboard helpers that show, hide and query the soft keyboard and keep a view's bottom padding
 * equal to the keyboard height. setImePadding picks one of three mechanisms by platform version
 * and the edge-to-edge flag: a platform insets listener, a compat insets listener, or a global
 * layout listener that measures the visible window frame. The two insets listeners share the
 * padding rule in applyImeInsets and applyImeInsetsCompat. hideKeyboard and showKeyboard both
 * check isKeyboardVisible before calling the input method manager.
 */
package app.marker2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.support.SdkVersion;

import kotlin.jvm.internal.Intrinsics;

/** Utility functions for the keyboard */
public abstract class KeyboardKt {
    /**
     * Sets the bottom padding to the IME inset read from platform insets, for Android 11 and up.
     */
    private static final WindowInsets applyImeInsets(View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");

        Insets imeInsets = windowInsets.getInsets(WindowInsets.Type.ime());
        int bottom = imeInsets.bottom;
        // Left, top and right padding are kept. The bottom padding becomes 0 when the keyboard is
        // hidden, since the IME inset is then zero.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);

        // Insets are returned unchanged, so child views still receive them.
        return windowInsets;
    }

    /**
     * Same padding rule using AndroidX insets, for versions before Android 11.
     */
    private static final WindowInsetsCompat applyImeInsetsCompat(View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");

        androidx.core.graphics.Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
        int bottom = imeInsets.bottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);

        return windowInsets;
    }

    /**
     * Detects the keyboard by how much of the root view's height lies below the visible window
     * frame, without using insets.
     */
    private static final void adjustForKeyboardLayout(final View view) {

        final View rootView = view.getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Holds the last applied state and starts false, so the first pass pads only if the
            // keyboard already covers more than a tenth of the root.
            private boolean keyboardVisible;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getHeight();

                // Example: a root height of 2000 and a visible frame bottom of 1200 give 800,
                // above the 200 threshold, so the view gets 800 bottom padding. A frame bottom of
                // 1950 gives 50, which counts as no keyboard.
                int keypadHeight = screenHeight - r.bottom;
                boolean isVisible = keypadHeight > screenHeight * 0.1;

                // Padding changes only when visibility flips, which keeps the relayout caused by
                // the padding itself from padding again. If the height changes while the keyboard
                // stays visible, the earlier padding stays.
                if (isVisible != keyboardVisible) {
                    keyboardVisible = isVisible;
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), keyboardVisible ? keypadHeight : 0);
                }
            }
        });
    }

    /**
     * Sets the correct padding based on if a keyboard is visible
     *
     * @param isEdgeToEdge whether the view is laid out edge to edge; replaced by {@code false} when bit 0 of the
     *                     mask is set
     */
    public static void setImePaddingDefault(View $this$setImePaddingDefault,
                                            boolean isEdgeToEdge, int mask, Object marker) {
        // Example: BottomSheetHelper passes false with mask 1, giving setImePadding(view, false).
        setImePadding($this$setImePaddingDefault, (mask & 1) != 0 ? false : isEdgeToEdge);

    }

    /** Hide the keyboard */
    public static final void hideKeyboard(Activity $this$hideKeyboard) {
        Intrinsics.checkNotNullParameter($this$hideKeyboard, "<this>");
        InputMethodManager inputMethodManager = getInputMethodManager((Context) $this$hideKeyboard);
        View currentFocus = $this$hideKeyboard.getCurrentFocus();
        // Hides the keyboard only when there is a focused view, the visibility is exactly true
        // (null counts as not visible) and an input method manager is available.
        if (currentFocus != null && Intrinsics.areEqual(isKeyboardVisible(currentFocus), true) && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /** Gets Input Method manager to use */
    public static final InputMethodManager getInputMethodManager(Context $this$inputMethodManager) {
        Intrinsics.checkNotNullParameter($this$inputMethodManager, "<this>");
        // getSystemService can return null, and callers check for that.
        return (InputMethodManager) $this$inputMethodManager.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Returns whether the keyboard is visible, or null if the window insets are not available */
    public static final Boolean isKeyboardVisible(View $this$isKeyboardVisible) {
        Intrinsics.checkNotNullParameter($this$isKeyboardVisible, "<this>");
        // Android 11 and up queries platform insets; older versions use the AndroidX form of the
        // same query.
        if (SdkVersion.isAtLeast(Build.VERSION_CODES.R)) {
            WindowInsets rootWindowInsets = $this$isKeyboardVisible.getRootWindowInsets();
            if (rootWindowInsets != null) {
                return rootWindowInsets.isVisible(WindowInsets.Type.ime());
            } else {
                // Null means visibility is unknown, for example when the view is not attached to a
                // window.
                return null;
            }
        } else {
            WindowInsetsCompat rootWindowInsets2 = ViewCompat.getRootWindowInsets($this$isKeyboardVisible);
            if (rootWindowInsets2 != null) {
                return rootWindowInsets2.isVisible(WindowInsetsCompat.Type.ime());
            } else {
                return null;
            }
        }
    }

    /** Shows the keyboard if it is hidden */
    public static final void showKeyboard(View $this$showKeyboard, Context context) {
        Intrinsics.checkNotNullParameter($this$showKeyboard, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Acts only on a definite false; an unknown (null) visibility leaves the keyboard alone.
        if (Intrinsics.areEqual(isKeyboardVisible($this$showKeyboard), false)) {
            InputMethodManager inputMethodManager = getInputMethodManager(context);
            if (inputMethodManager != null) {
                // Focus is requested first so that this view receives the keyboard input.
                $this$showKeyboard.requestFocus();
                inputMethodManager.toggleSoftInputFromWindow($this$showKeyboard.getWindowToken(), 1, 1);
            }
        }
    }

    /** Sets the padding of this view for IME insets */
    public static final void setImePadding(View $this$setImePadding, boolean isEdgeToEdge) {
        Intrinsics.checkNotNullParameter($this$setImePadding, "<this>");

        // On Android 11 and up the platform listener is used whatever isEdgeToEdge is; the flag
        // matters only on older versions.
        if (SdkVersion.isAtLeast(Build.VERSION_CODES.R)) {
            // Setting a listener replaces any earlier insets listener on this view.
            $this$setImePadding.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    return applyImeInsets(v,insets);
                }
            });
        } else if (isEdgeToEdge) {
            adjustForKeyboardLayout($this$setImePadding);
        } else {
            ViewCompat.setOnApplyWindowInsetsListener($this$setImePadding, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    return applyImeInsetsCompat(v, insets);
                }
            });
        }
    }
}
